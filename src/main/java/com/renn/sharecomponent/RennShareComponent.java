/*
 * Holds only the callback through which a failed send is reported with the message key and a
 * ShareMessageError.
 */
package com.renn.sharecomponent;

/**
 * The share component. A RennSendMessage reports through its SendMessageListener why a message
 * was not sent.
 */
public class RennShareComponent {

    public interface SendMessageListener {
        /**
         * @param messageKey the key of the message, as cut by the sender
         * @param error      the error code and its text
         */
        void onSendMessageFailed(String messageKey, ShareMessageError error);
    }
}
