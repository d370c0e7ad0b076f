package unnamed;

/** Stand-in for the source list of a redirectable LiveData (j9.l). */
public class TC {
}
