package unnamed;

/** Stand-in for Play services' task Continuation: the next task from a finished one. */
public interface TaskContinuation {
    Object collectToList(PendingTask task);
}
