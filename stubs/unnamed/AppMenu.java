package unnamed;

/** Stand-in for appcompat's MenuBuilder: the menu the callbacks are told about. */
public class AppMenu {
}
