package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 默认加载预加载调度处理流程
 */

public class DefaultLoadScheduler implements LoadScheduler {

    public List<LoaderEntry> candidates;
    public String requestId;
    public String logTag;
    public String sessionId;
    public String sourceName;
    public final AtomicBoolean pendingLoad = new AtomicBoolean(false);
    public final AtomicBoolean running;
    public final AtomicBoolean cancelled;
    public final LoaderManager owner;
    public final Set<String> addedKeys;
    public final Handler handler;
    public final ChannelResolver channelResolver;

    public DefaultLoadScheduler(LoaderManager owner) {
        this.owner = owner;
        running = new AtomicBoolean(false);
        cancelled = new AtomicBoolean(false);
        addedKeys = new HashSet<>();
        // 2: loader result, 3: start a load pass, 4: loader timed out
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 2) {
                    boolean executeImmediately = msg.arg1 == 2;
                    int priorityDelay = executeImmediately ? msg.arg2 : -1;
                    String source = (String) msg.obj;
                    if (cancelled.get()) {
                        String message = StringDecoder.decode("") +
                                source +
                                StringDecoder.decode("") + (executeImmediately ? StringDecoder.decode("") : StringDecoder.decode("")) +
                                StringDecoder.decode("");
                        String logMessage = logTag + message;
                        maybeNotifyReady();
                        return;
                    }
                    obtainMessage(3, priorityDelay, 0, source).sendToTarget();
                } else if (msg.what == 3) {
                    String source = msg.obj == null ? null : (String) msg.obj;
                    int priorityDelay = msg.arg1;
                    if (owner.destroyed) {
                        return;
                    }
                    requestLoad(source, priorityDelay);
                } else if (msg.what == 4) {
                    AdLoader loader = (AdLoader) msg.obj;
                    finishLoader(loader);
                }
            }
        };
        channelResolver = new ChannelResolver();
    }

    @Override
    public void enqueue(AdLoader loader, boolean prioritized) {
        enqueueLoader(loader, prioritized);
    }

    @Override
    public void onLoaderComplete(AdLoader loader, boolean success) {
        removeLoaderMessage(loader);
        selectLoaders(loader);
    }

    @Override
    public void loadNext() {
        requestLoad(null, -1);
    }

    @Override
    public void clearPending() {
        addedKeys.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public final void finishLoader(AdLoader loader) {
        String logMsg = logTag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("");
        loader.markTimeout();
        enqueueLoader(loader, false);
        selectLoaders(loader);
        logMsg = logTag + StringDecoder.decode("");
        owner.onLoaderTimeout(loader);
    }

    /**
     * Orders two loaders by priority; on equal priority the one later in the candidate list wins.
     */
    @Override
    public boolean compareLoaders(AdLoader loader1, AdLoader loader2) {
        if (loader1.priority == loader2.priority) {
            int index1 = 0;
            int index2 = 0;
            int index = 0;
            for (LoaderEntry entry : candidates) {
                index++;
                AdLoader loader = entry.loader;
                if (loader == loader1) {
                    index1 = index;
                } else if (loader == loader2) {
                    index2 = index;
                }
                if (index1 > 0 && index2 > 0) {
                    break;
                }
            }
            return index1 > index2;
        }
        return loader1.priority > loader2.priority;
    }

    private void runLoad(String source, int priorityDelay) {
        int[] range = null;
        try {
            if (cancelled.get()) {
                if (isDebugEnabled()) {
                    String message = StringDecoder.decode("") +
                            source +
                            StringDecoder.decode("") + (priorityDelay > 0 ? StringDecoder.decode("") : StringDecoder.decode("")) +
                            StringDecoder.decode("");
                    String logMessage = logTag + message;
                }
                running.compareAndSet(true, false);
                return;
            }
            range = resolveLoadRange();
            if (range == null) {
                running.compareAndSet(true, false);
                return;
            }
            loadInRange(range[0], range[1]);
            String logMsg = logTag + StringDecoder.decode("") + source + StringDecoder.decode("") + range[0] + StringDecoder.decode("") + range[1];
        } catch (Throwable e) {
            running.compareAndSet(true, false);
            throw e;
        }
        running.compareAndSet(true, false);
        if (pendingLoad.compareAndSet(true, false)) {
            if (cancelled.get()) {
                return;
            }
            String logMsg = logTag + StringDecoder.decode("");
            handler.obtainMessage(3, -1, 0, null).sendToTarget();
        }
    }

    @Override
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        addedKeys.clear();
        cancelled.set(true);
        candidates = null;
    }

    @Override
    public void setCandidates(List<LoaderEntry> candidates) {
        this.candidates = candidates;
    }

    public void loadInRange(int startIndex, int endIndex) {
        for (LoaderEntry entry : candidates) {
            int position = entry.priority;
            if (position >= startIndex && position <= endIndex) {
                if (entry.started.get()) {
                    if (isDebugEnabled()) {
                        String state = describeState(entry.loader);
                        String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + entry.priority
                                + StringDecoder.decode("") + state + StringDecoder.decode("");
                    }
                    continue;
                }
                AdChannel channel = resolveChannel(entry.loader);
                boolean accepted = channel.tryLoad(entry.loader);
                if (accepted) {
                    owner.getStatistics().recordLoadStart(owner.loadParams);
                    entry.started.set(true);
                    scheduleLoaderTimeout(entry.loader);
                    String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + entry.priority +
                            StringDecoder.decode("") + channel.getChannelName() + StringDecoder.decode("");
                } else {
                    String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + entry.priority +
                            StringDecoder.decode("") + channel.getChannelName() + StringDecoder.decode("");
                }
            }
        }
    }

    @Override
    public boolean selectLoaders(AdLoader current) {
        String label = current != null ? current.getName() : "";
        if (isDebugEnabled()) {
            String logMessage = logTag + StringDecoder.decode("") + label + StringDecoder.decode("");
        }
        if (candidates == null || candidates.size() == 0 || cancelled.get()) {
            if (isDebugEnabled()) {
                String logMessage = logTag + StringDecoder.decode("") + label + StringDecoder.decode("");
            }
            return true;
        }
        LoaderEntry acceptedLoader = null;
        AdLoader target = owner.cachedLoader;
        boolean previousLoading = false;
        int previousIndex = 0;
        for (LoaderEntry entry : candidates) {
            int index = entry.priority;
            if (previousLoading) {
                if (isDebugEnabled()) {
                    String logMessage = logTag + StringDecoder.decode("") + previousIndex + StringDecoder.decode("");
                }
                if (previousIndex != index) {
                    if (isDebugEnabled()) {
                        String logMessage = logTag + StringDecoder.decode("") + previousIndex + StringDecoder.decode("");
                    }
                    break;
                }
            }
            if (target != null && target.getScore() >= entry.loader.getScore()) {
                String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() +
                        StringDecoder.decode("");
                acceptedLoader = new LoaderEntry();
                acceptedLoader.loader = target;
                acceptedLoader.started.set(true);
                acceptedLoader.priority = index;
                break;
            }
            if (entry.started.get()) {
                if (!entry.loader.finished) {
                    if (isDebugEnabled()) {
                        String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + index +
                                StringDecoder.decode("");
                    }
                    previousIndex = index;
                    previousLoading = true;
                    continue;
                }
                if (entry.loader.succeeded) {
                    if (isDebugEnabled()) {
                        String state = describeState(entry.loader);
                        String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + index + StringDecoder.decode("") + state + StringDecoder.decode("");
                    }
                    acceptedLoader = entry;
                    break;
                }
                if (isDebugEnabled()) {
                    String state = describeState(entry.loader);
                    String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + index + StringDecoder.decode("") + state;
                }
                // a finished but failed loader does not block the next priority level
                previousIndex = index;
                continue;
            } else if (isDebugEnabled()) {
                String logMessage = logTag + StringDecoder.decode("") + entry.loader.getName() + StringDecoder.decode("") + index +
                        StringDecoder.decode("");
            }
            previousIndex = index;
            previousLoading = true;
        }
        if (acceptedLoader != null) {
            AdLoader accepted = acceptedLoader.loader;
            cancelled.set(true);
            String logMessage = logTag + sourceName + StringDecoder.decode("")
                    + accepted.getName() + StringDecoder.decode("") + accepted.priority + StringDecoder.decode("") + accepted.getScore() +
                    StringDecoder.decode("");
            AdLoader loader = owner.firstLoader;
            while (loader != null) {
                AdLoader next = loader.getNext();
                if (!loader.isInUse()) {
                    owner.discardLoader(loader, true);
                    if (isDebugEnabled()) {
                        String message2 = logTag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.priority +
                                StringDecoder.decode("");
                    }
                }
                loader = next;
            }
        }
        return acceptedLoader != null;
    }

    @Override
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public String describeState(AdLoader loader) {
        StringBuilder message = new StringBuilder();
        if (loader.isExpired()) {
            message.append(StringDecoder.decode(""));
        }
        String state;
        if (!loader.finished) {
            if (loader.isInUse()) {
                state = StringDecoder.decode("");
            } else {
                state = StringDecoder.decode("");
            }
        } else if (loader.succeeded) {
            state = StringDecoder.decode("");
        } else if (loader.isTimeout()) {
            state = StringDecoder.decode("");
        } else {
            state = StringDecoder.decode("");
        }
        message.append(state);
        return message.toString();
    }

    public boolean containsLoader(AdLoader loader) {
        return addedKeys.contains(loader.getKey());
    }

    public void enqueueLoader(AdLoader loader, boolean prioritized) {
        if (containsLoader(loader)) {
            return;
        }
        addedKeys.add(loader.getKey());
        resolveChannel(loader).onLoaderResult(loader, prioritized);
        int priorityDelayMs = loader.priority;
        handler.obtainMessage(2, prioritized ? 2 : 1, priorityDelayMs, loader.getName()).sendToTarget();
    }

    @Override
    public void setIdentifiers(String requestId, String logTag, String sessionId) {
        this.logTag = logTag;
        this.sessionId = sessionId;
        this.requestId = requestId;
    }

    @Override
    public void cancel() {
        cancelled.set(true);
    }

    public void requestLoad(String source, int priorityDelay) {
        if (running.compareAndSet(false, true)) {
            if (isDebugEnabled() && !TextUtils.isEmpty(source)) {
                String sourceLabel = priorityDelay > 0
                        ? (StringDecoder.decode("") + priorityDelay + StringDecoder.decode(""))
                        : StringDecoder.decode("");
                String logPrefix = logTag + StringDecoder.decode("") + source +
                        StringDecoder.decode("") + sourceLabel;
            }
            BackgroundExecutor.execute(() -> runLoad(source, priorityDelay));
        } else {
            if (isDebugEnabled() && !TextUtils.isEmpty(source)) {
                String sourceLabel = priorityDelay > 0
                        ? (StringDecoder.decode("") + priorityDelay + StringDecoder.decode(""))
                        : StringDecoder.decode("");
                String logPrefix = logTag + StringDecoder.decode("") + source +
                        StringDecoder.decode("") + sourceLabel;
            }
            pendingLoad.set(true);
        }
    }

    public LoaderEntry findFirstLoader(int PredecessorIndex) {
        List<LoaderEntry> entries = candidates;
        for (LoaderEntry entry : entries) {
            if (PredecessorIndex >= 0 && entry.priority > PredecessorIndex) {
                String logMessage = logTag + StringDecoder.decode("");
                break;
            }
            if (!entry.started.get()) {
                return entry;
            }
            if (!entry.loader.finished) {
                return entry;
            }
            if (PredecessorIndex < 0 || entry.priority <= PredecessorIndex) {
                continue;
            }
            String logMessage = logTag + StringDecoder.decode("");
            break;
        }
        return null;
    }

    @WorkerThread
    public int[] resolveLoadRange() {
        int[] range = new int[2];
        int[] endIndex = computeRange();
        int systemtime = endIndex[0];
        int endindex = endIndex[1];
        String logMsg = StringDecoder.decode("") + systemtime + StringDecoder.decode("") + endindex;
        LoaderEntry first = findFirstLoader(systemtime);
        if (first == null) {
            if (isDebugEnabled()) {
                int s = systemtime == -1 ? (candidates.get(candidates.size() - 1).priority) : systemtime;
                String logMessage = logTag + (systemtime > 0 ? StringDecoder.decode("") + s
                        + StringDecoder.decode("") : StringDecoder.decode("")) +
                        StringDecoder.decode("");
            }
            if (systemtime == 0 && candidates.size() > 0) {
                if (!candidates.get(0).started.get()) {
                    owner.startLoad(candidates.get(0).loader);
                }
            }
            return null;
        }
        int index = first.priority;
        LoadConfig loadConfig = ConfigCacheStore.getLoadConfig();
        int num = loadConfig != null ? loadConfig.parallelCount : 3;
        int endIndexRaw = index + num;
        int lastIndex = candidates.get(candidates.size() - 1).priority;
        int finalIndex = Math.min(lastIndex, endIndexRaw);
        if (systemtime >= 0) {
            range[0] = index;
            range[1] = Math.min(finalIndex, systemtime);
            String message = StringDecoder.decode("") + range[0] + StringDecoder.decode("") + range[1];
            return range;
        }
        if (endindex > -1) {
            finalIndex = Math.min(index, endindex);
        }
        if (isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(logTag);
            builder.append(StringDecoder.decode(""));
            builder.append(first.loader.getName());
            builder.append(StringDecoder.decode(""));
            builder.append(first.loader.getScore());
            builder.append(StringDecoder.decode(""));
            builder.append(index);
            builder.append(StringDecoder.decode(""));
            builder.append(num);
            builder.append(StringDecoder.decode(""));
            builder.append(index);
            builder.append(StringDecoder.decode(""));
            builder.append(finalIndex);
            builder.append(StringDecoder.decode(""));
            String logMessage = builder.toString();
        }
        range[0] = index;
        range[1] = finalIndex;
        String message = StringDecoder.decode("") + range[0] + StringDecoder.decode("") + range[1];
        return range;
    }

    public AdChannel resolveChannel(AdLoader loader) {
        return channelResolver.resolve(loader);
    }

    public final boolean isDebugEnabled() {
        return DebugFlags.isEnabled();
    }

    public final void scheduleLoaderTimeout(AdLoader loader) {
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(4, loader), owner.loadTimeout);
    }

    public final void removeLoaderMessage(AdLoader loader) {
        getHandler().removeMessages(4, loader);
    }

    public void maybeNotifyReady() {
        if (owner.isLoadComplete()) {
            String message = logTag + StringDecoder.decode("");
            owner.notifyLoadComplete();
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    public final int[] computeRange() {
        int startIndex = -1;
        int endIndex = -1;
        AdLoader before = null;
        AdLoader after = null;
        if (owner.cachedLoader != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            builder.append(StringDecoder.decode(""));
            builder.append(owner.cachedLoader.getScore());
            String logMessage = builder.toString();
        }
        if (candidates.size() > 0 && owner.cachedLoader != null) {
            if (candidates.get(0).loader.getScore() <= owner.cachedLoader.getScore()) {
                before = candidates.get(0).loader;
            }
            if (candidates.get(candidates.size() - 1).loader.getScore() > owner.cachedLoader.getScore()) {
                after = candidates.get(candidates.size() - 1).loader;
            }
            if (before != null) {
                String logMessage = StringDecoder.decode("") + StringDecoder.decode("");
                startIndex = 0;
            } else if (after != null) {
                String logMessage = StringDecoder.decode("") + StringDecoder.decode("");
            }
        }
        boolean shouldClearExpired = false;
        for (LoaderEntry candidate : candidates) {
            AdLoader loader = owner.cachedLoader;
            if (loader != null) {
                if (loader.getScore() == candidate.loader.getScore()) {
                    StringDecoder.decode("");
                    StringBuilder builder = new StringBuilder();
                    builder.append(logTag);
                    builder.append(StringDecoder.decode(""));
                    builder.append(owner.cachedLoader.getDescription());
                    builder.append(StringDecoder.decode(""));
                    builder.append(owner.cachedLoader.getName());
                    builder.append(StringDecoder.decode(""));
                    builder.append(owner.cachedLoader.getScore());
                    builder.append(StringDecoder.decode(""));
                    builder.append(candidate.loader.priority);
                    String logMessage = builder.toString();
                    startIndex = candidate.loader.priority;
                    shouldClearExpired = true;
                    break;
                }
                if (owner.cachedLoader.getScore() < candidate.loader.getScore()) {
                    startIndex = candidate.loader.priority;
                } else {
                    StringDecoder.decode("");
                    StringBuilder builder = new StringBuilder();
                    builder.append(logTag);
                    builder.append(StringDecoder.decode(""));
                    builder.append(owner.cachedLoader.getDescription());
                    builder.append(StringDecoder.decode(""));
                    builder.append(owner.cachedLoader.getName());
                    builder.append(StringDecoder.decode(""));
                    builder.append(owner.cachedLoader.getScore());
                    builder.append(StringDecoder.decode(""));
                    builder.append(startIndex);
                    String logMessage = builder.toString();
                    shouldClearExpired = true;
                    break;
                }
            }
            AdLoader candidateLoader = candidate.loader;
            // a loaded, still valid ad stops the scan
            if (candidateLoader.finished && candidateLoader.succeeded && !candidateLoader.isExpired()) {
                String logMessage = logTag + StringDecoder.decode("")
                        + candidate.loader.getScore() + StringDecoder.decode("") + candidate.priority
                        + StringDecoder.decode("");
                return new int[]{candidate.priority, -1};
            }
        }
        if (startIndex >= 0) {
            if (shouldClearExpired) {
                clearExpired();
                endIndex = startIndex;
            }
        } else {
            endIndex = startIndex;
        }
        return new int[]{endIndex, endIndex};
    }

    public final void clearExpired() {
        AdLoader loader = owner.firstLoader;
        while (loader != null) {
            AdLoader next = loader.getNext();
            if (!loader.isInUse()) {
                if (loader.getScore() <= owner.cachedLoader.getScore()) {
                    owner.discardLoader(loader, true);
                    if (isDebugEnabled()) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(logTag);
                        builder.append(StringDecoder.decode(""));
                        builder.append(owner.cachedLoader.getScore());
                        builder.append(StringDecoder.decode(""));
                        builder.append(loader.getName());
                        builder.append(StringDecoder.decode(""));
                        builder.append(loader.priority);
                        builder.append(StringDecoder.decode(""));
                        String logMessage = builder.toString();
                    }
                }
            }
            loader = next;
        }
    }
}
