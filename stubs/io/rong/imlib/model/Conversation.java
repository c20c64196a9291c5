package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's Conversation (io.rong.imlib.model, not served here): the conversation types.
 */
public class Conversation {
    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
