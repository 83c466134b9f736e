/*
 * Lists the two places a shared message can go.
 */
package com.renn.sharecomponent;

/**
 * Where the message goes; its name is sent to the client as the sendType.
 */
public enum MessageTarget {
    TO_RENREN,
    TO_TALK
}
