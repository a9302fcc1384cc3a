package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

public interface AwaitableValue<T> extends Job {
    @ExperimentalCoroutinesApi
    T await();
}
