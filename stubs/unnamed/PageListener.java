/*
 * Unlike ViewPager's listener, onScroll gets no pixel offset.
 */
package unnamed;

/** Stand-in for ViewPager's OnPageChangeListener. */
public interface PageListener {
    void onStateChange(int state);

    void onIndexChange(int index);

    void onScroll(int position, float offset);
}
