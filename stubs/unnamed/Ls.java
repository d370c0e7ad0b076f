package unnamed;

/** Stand-in for androidx.lifecycle's LiveData: n the value, c() reads it. */
public class Ls {
    public volatile Object n;

    public Object c() { return n; }
}
