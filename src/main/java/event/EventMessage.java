package event;

/**
 * An EventBus payload: a tag saying what happened and the data that goes with it.
 */
public class EventMessage<T> {
    private final String tag;
    private final T data;

    public EventMessage(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}
