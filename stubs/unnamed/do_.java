// Stand-in for the consent library's consent information: its requests run on the loader's executor and succeed offline.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class do_ {
    public static final do_ E = new do_();
    public final Request D = new Request();

    public do_ i(Context context) {
        return this;
    }

    /** d guards f (a request was made); h the last parameters; b the loader. */
    public static final class Request {
        public final Object d = new Object();
        public boolean f;
        public Qn h;
        public final Loader b = new Loader();
    }

    public static final class Loader {
        public final Executor F = Executors.newSingleThreadExecutor();
    }
}
