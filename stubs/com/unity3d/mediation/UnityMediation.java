// Stand-in for Unity's mediation SDK, which no registry here serves: an ad service that is not rebuilt.
// Initialization needs no network here and always completes.
package com.unity3d.mediation;

public final class UnityMediation {
    private UnityMediation() {
    }

    public static void initialize(InitializationConfiguration configuration) {
        if (configuration.listener != null)
            configuration.listener.onInitializationComplete();
    }
}
