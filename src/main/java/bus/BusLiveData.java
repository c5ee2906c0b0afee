package bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * An event channel of {@link LiveDataBus}: the LiveEventBus channel of its key (the one app.util2.EventBus names), so
 * a value posted under any bus name reaches every observer of the key; an observer hears only what is posted after it
 * began observing. Written in Java so that Kotlin callers keep the {@code value} property over the overridden setter.
 */
public class BusLiveData<T> extends MutableLiveData<T> {
    private final String key;

    BusLiveData(String key) {
        this.key = key;
    }

    public void post(T value) {
        LiveEventBus.<T>get(key).post(value);
    }

    @Override
    public void postValue(T value) {
        post(value);
    }

    @Override
    public void setValue(T value) {
        post(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        LiveEventBus.<T>get(key).observe(owner, (Observer<T>) observer);
    }
}
