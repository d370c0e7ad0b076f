package unnamed;

/** Stand-in for androidx.lifecycle's MutableLiveData (a torch control's state). */
public class Vv extends Ls {
}
