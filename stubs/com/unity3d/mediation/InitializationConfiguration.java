// Stand-in for Unity's mediation SDK, which no registry here serves: an ad service that is not rebuilt.
package com.unity3d.mediation;

public final class InitializationConfiguration {
    final String gameId;
    final IInitializationListener listener;

    private InitializationConfiguration(Builder builder) {
        gameId = builder.gameId;
        listener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener listener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(this);
        }
    }
}
