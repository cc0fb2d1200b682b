// Stand-in for fbjni's com.facebook.jni.HybridData: the handle of a C++ object (none can exist here).
package com.facebook.jni;

public class HybridData {}
