// Stand-in for the gift library's listener that receives the loaded gift list.
package unnamed;

public interface Ps {
    void g(Ln list);
}
