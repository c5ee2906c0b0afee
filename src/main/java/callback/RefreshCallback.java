package callback;

/**
 * Refresh action of the generated bindings: hands each call on to the binding with the id of the
 * view it was made for.
 */
public final class RefreshCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Callback mListener;
    final int mSourceId;

    public RefreshCallback(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Callback {
        kotlin.Unit _internalCallbackOnRefresh(int sourceId);
    }
}
