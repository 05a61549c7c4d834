// Stand-in for Unity's mediation SDK, which no registry here serves: an ad service that is not rebuilt.
package com.unity3d.mediation.errors;

public enum LoadError {
    NETWORK_ERROR
}
