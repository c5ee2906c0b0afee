package bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * An event channel of {@link LiveDataBus}: an observer hears only what is posted after it began observing,
 * never an earlier event. Written in Java so that Kotlin callers keep the {@code value} property over the
 * overridden setter.
 */
public class BusLiveData<T> extends MutableLiveData<T> {
    private int sent;

    public void post(T value) {
        postValue(value);
    }

    @Override
    public void setValue(T value) {
        sent++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int since = sent;
        super.observe(owner, value -> {
            if (sent > since) observer.onChanged(value);
        });
    }
}
