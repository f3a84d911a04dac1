// Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves: it shows no ad and calls no server.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
