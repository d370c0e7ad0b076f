package unnamed;

/** Stand-in for CameraX's redirectable LiveData: a torch state before a control exists; l its sources. */
public class j9 extends Ls {
    public TC l;
}
