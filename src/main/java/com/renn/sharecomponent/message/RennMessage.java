/*
 * Base of every message type; it holds only the key, which stays null until setMessageKey is
 * called.
 */
package com.renn.sharecomponent.message;

/**
 * A message to share. Its key names the pending send, so a reply can find its sender.
 */
public abstract class RennMessage {

    private String messageKey;

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }
}
