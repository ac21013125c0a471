/*
 * Immutable player details built through its Builder. Only an id is carried, and it stays null if
 * the builder's id is never set.
 */
package com.seldara.android;

public final class PlayerMetadata {
    private final String id;

    private PlayerMetadata(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static final class Builder {
        private String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(id);
        }
    }
}
