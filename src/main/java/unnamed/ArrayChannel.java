package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArrayChannel<E> extends AbstractChannel<E> {
    public int head;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final ReentrantLock lock;
    public Object[] buffer;
    public volatile int size;

    public ArrayChannel(int capacity, @NotNull BufferOverflow onBufferOverflow, @Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        boolean capacityValid;
        if (this.capacity < 1) {
            capacityValid = false;
        } else {
            capacityValid = true;
        }

        if (!capacityValid) {
            String message = "ArrayChannel capacity must be at least 1, but " + this.capacity + " was specified";
            throw new IllegalArgumentException(message.toString());
        } else {
            this.lock = new ReentrantLock();
            this.buffer = new Object[Math.min(this.capacity, 8)];
            ArraysKt.fill$default(this.buffer, AbstractChannelKt.EMPTY, 0, 0, 6, null);
            this.size = 0;
        }
    }


    @Override
    public final boolean isBufferEmpty() {
        return this.size == 0;
    }

    @Override
    public final boolean isBufferFull() {
        boolean full = this.size == this.capacity && this.onBufferOverflow == BufferOverflow.SUSPEND;
        return full;
    }

    public final void ensureCapacity(int currentSize) {
        Object[] currentBuffer = this.buffer;
        if (currentSize >= currentBuffer.length) {
            int newSize = Math.min(currentBuffer.length * 2, this.capacity);
            Object[] newBuffer = new Object[newSize];

            for(int i = 0; i < currentSize; ++i) {
                Object[] oldBuffer = this.buffer;
                newBuffer[i] = oldBuffer[(this.head + i) % oldBuffer.length];
            }

            ArraysKt.fill(newBuffer, AbstractChannelKt.EMPTY, currentSize, newSize);
            this.buffer = newBuffer;
            this.head = 0;
        }
    }

    public final void enqueueElement(int index, E element) {
        if (index < this.capacity) {
            this.ensureCapacity(index);
            Object[] currentBuffer = this.buffer;
            currentBuffer[(this.head + index) % currentBuffer.length] = element;
        } else {
            // 缓冲区已满，只有 DROP_OLDEST 策略会走到这里：丢弃最旧的元素
            if (DebugKt.getASSERTIONS_ENABLED() && this.onBufferOverflow != BufferOverflow.DROP_OLDEST) {
                throw new AssertionError();
            }

            Object[] currentBuffer = this.buffer;
            int currentHead = this.head;
            currentBuffer[currentHead % currentBuffer.length] = null;
            currentBuffer[(index + currentHead) % currentBuffer.length] = element;
            this.head = (currentHead + 1) % currentBuffer.length;
        }

    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }


    @Override
    public void onCancelIdempotent(boolean wasClosed) {
        Function1 onUndeliveredElement = this.onUndeliveredElement;
        ReentrantLock lock = this.lock;
        lock.lock();

        UndeliveredElementException unDeliveredException;
        try {
            int index = this.size;

            unDeliveredException = null;

            for(int i = 0; i < index; ++i) {
                Object receivedElement = this.buffer[this.head];
                if (onUndeliveredElement != null && receivedElement != AbstractChannelKt.EMPTY) {
                    unDeliveredException = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, receivedElement, unDeliveredException);
                }

                Object[] currentBuffer = this.buffer;
                int currentHead = this.head;
                currentBuffer[currentHead] = AbstractChannelKt.EMPTY;
                this.head = (currentHead + 1) % currentBuffer.length;
            }

            this.size = 0;

        } finally {
            lock.unlock();
        }

        super.onCancelIdempotent(wasClosed);
        if (unDeliveredException != null) {
            throw unDeliveredException;
        }
    }

    // 预先占位计算新的 size；返回 null 表示继续入队
    public final SentinelTask updateBufferSize(int index) {
        if (index < this.capacity) {
            this.size = index + 1;
            return null;
        } else {
            SentinelTask status = null;
            switch (this.onBufferOverflow) {
                case SUSPEND:
                    status = AbstractChannelKt.OFFER_FAILED;
                    break;
                case DROP_LATEST:
                    status = AbstractChannelKt.OFFER_SUCCESS;
                    break;
                case DROP_OLDEST:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return status;
        }
    }

    @Override
    @Nullable
    public Object pollInternal() {
        Lock lock = this.lock;
        lock.lock();

        Object element;
        Send sender;
        boolean success;
        try {
            int index = this.size;
            if (index == 0) {
                Object closed = getClosedForSend();
                return closed == null ? AbstractChannelKt.POLL_FAILED : closed;
            }
            Object[] currentBuffer = this.buffer;
            int currentHead = this.head;
            element = currentBuffer[currentHead];
            sender = null;
            currentBuffer[currentHead] = null;
            this.size = index - 1;
            Object updated = AbstractChannelKt.POLL_FAILED;
            success = false;
            if (index == this.capacity) {
                Send lastUndelivered = null;
                while (true) {
                    sender = takeFirstSendOrPeekClosed();
                    if (sender == null) {
                        sender = lastUndelivered;
                        break;
                    }
                    SentinelTask token = sender.tryResumeSend(null);
                    if (token != null) {
                        if (DebugKt.getASSERTIONS_ENABLED() && token != CancellableContinuationImplKt.RESUME_TOKEN) {
                            throw new AssertionError();
                        }
                        updated = sender.getPollResult();
                        success = true;
                        break;
                    }
                    sender.undeliveredElement();
                    lastUndelivered = sender;
                }
            }
            if (updated != AbstractChannelKt.POLL_FAILED && !(updated instanceof Closed)) {
                this.size = index;
                Object[] newBuffer = this.buffer;
                newBuffer[(this.head + index) % newBuffer.length] = updated;
            }
            this.head = (this.head + 1) % this.buffer.length;
        } finally {
            lock.unlock();
        }
        if (success) {
            sender.completeResumeSend();
        }
        return element;
    }

    @Override
    @Nullable
    public Object pollSelectInternal(@NotNull SelectInstance<?> select) {
        ReentrantLock lock = this.lock;
        lock.lock();

        Object element;
        Send sender;
        boolean success;
        try {
            int index = this.size;
            if (index == 0) {
                Object closed = getClosedForSend();
                return closed == null ? AbstractChannelKt.POLL_FAILED : closed;
            }
            Object[] currentBuffer = this.buffer;
            int currentHead = this.head;
            element = currentBuffer[currentHead];
            sender = null;
            currentBuffer[currentHead] = null;
            this.size = index - 1;
            Object updated = AbstractChannelKt.POLL_FAILED;
            found: {
                if (index == this.capacity) {
                    while (true) {
                        LockFreeLinkedListNode.RemoveFirstDesc node = describeTryPoll();
                        Object result = select.performAtomicTrySelect(node);
                        if (result == null) {
                            sender = (Send) node.getResult();
                            updated = sender.getPollResult();
                        } else {
                            if (result == AbstractChannelKt.POLL_FAILED) {
                                break;
                            }
                            if (result == AtomicKt.RETRY_ATOMIC) {
                                continue;
                            }
                            if (result == SelectKt.getALREADY_SELECTED()) {
                                this.size = index;
                                this.buffer[this.head] = element;
                                return result;
                            }
                            if (!(result instanceof Closed)) {
                                throw new IllegalStateException(("performAtomicTrySelect(describeTryOffer) returned " + result).toString());
                            }
                            sender = (Send) result;
                            updated = result;
                        }
                        success = true;
                        break found;
                    }
                }
                success = false;
            }

            if (updated != AbstractChannelKt.POLL_FAILED && !(updated instanceof Closed)) {
                this.size = index;
                Object[] newBuffer = this.buffer;
                newBuffer[(this.head + index) % newBuffer.length] = updated;
            } else if (!select.trySelect()) {
                this.size = index;
                this.buffer[this.head] = element;
                return SelectKt.getALREADY_SELECTED();
            }

            this.head = (this.head + 1) % this.buffer.length;
        } finally {
            lock.unlock();
        }
        if (success) {
            sender.completeResumeSend();
        }

        return element;

    }

    @Override
    @Nullable
    public Object enqueueSend(@NotNull Send send) {
        ReentrantLock lock = this.lock;
        lock.lock();

        Object result;
        try {
            result = super.enqueueSend(send);
        } finally {
            lock.unlock();
        }

        return result;
    }

    @Override
    public boolean enqueueReceiveInternal(@NotNull Receive<? super E> receive) {
        ReentrantLock lock = this.lock;
        lock.lock();

        boolean result;
        try {
            result = super.enqueueReceiveInternal(receive);
        } finally {
            lock.unlock();
        }

        return result;
    }

    @Override
    public boolean isClosedForReceive() {
        ReentrantLock lock = this.lock;
        lock.lock();

        boolean result;
        try {
            result = super.isClosedForReceive();
        } finally {
            lock.unlock();
        }

        return result;
    }

    @Override
    @NotNull
    public String getBufferDebugString() {
        return "(buffer:capacity=" + this.capacity + ",size=" + this.size + ")";
    }


    @Override
    @NotNull
    public Object offerInternal(E element) {
        ReentrantLock lock = this.lock;
        lock.lock();

        ReceiveOrClosed<E> receive;
        try {
            int currentSize = this.size;
            Closed<?> isClosed = getClosedForSend();
            if (isClosed != null) {
                return isClosed;
            }

            SentinelTask bufferFull = this.updateBufferSize(currentSize);
            if (bufferFull != null) {
                return bufferFull;
            }

            if (currentSize != 0) {
                this.enqueueElement(currentSize, element);
                return AbstractChannelKt.OFFER_SUCCESS;
            }

            SentinelTask token;
            do {
                receive = takeFirstReceiveOrPeekClosed();
                if (receive == null) {
                    this.enqueueElement(currentSize, element);
                    return AbstractChannelKt.OFFER_SUCCESS;
                }

                if (receive instanceof Closed) {
                    this.size = currentSize;
                    return receive;
                }

                token = receive.tryResumeReceive(element, null);
            } while (token == null);

            if (DebugKt.getASSERTIONS_ENABLED() && token != CancellableContinuationImplKt.RESUME_TOKEN) {
                throw new AssertionError();
            }

            this.size = currentSize;
        } finally {
            lock.unlock();
        }

        receive.completeResumeReceive(element);
        return receive.getOfferResult();
    }

}
