package com.bm.common;

/**
 * Rules shared by the services.
 */
public class BaseService {

    /**
     * Conversations between users who are not contacts carry this prefix; the conversation
     * service holds no record of them.
     */
    public static final String STRANGE_CONVERSATION_PREFIX = "STRANGE_";

    /**
     * A null conversationId throws NullPointerException; the prefix match is case-sensitive.
     */
    protected boolean isStrangeConversation(String conversationId) {
        return conversationId.startsWith(STRANGE_CONVERSATION_PREFIX);
    }
}
