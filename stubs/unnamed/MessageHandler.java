package unnamed;

import java.util.Map;

/** Stand-in for the ads SDK's handler of messages from ad content: a source and its parameters. */
public interface MessageHandler {
    void storeExtras(Object source, Map params);
}
