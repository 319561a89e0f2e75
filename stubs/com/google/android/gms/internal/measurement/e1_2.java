// Stand-in for the measurement client: runs its tasks and keeps whether collection is on.
package com.google.android.gms.internal.measurement;

public final class e1_2 {
    public Boolean collectionEnabled;

    public void f(Runnable task) {
        task.run();
    }
}
