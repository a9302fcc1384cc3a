package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class RequestManagerFragment extends Fragment {
    private static final String TAG = "RMFragment";
    public final ActivityLifecycle requestManagerLifecycle;
    public final RequestManagerTreeNode requestManagerTreeNode = new FragmentTreeNode();
    public final Set<RequestManagerFragment> childRequestManagerFragments = new HashSet<>();
    @Nullable
    public RequestManagerFragment rootRequestManagerFragment;

    @Nullable
    public RequestManager requestManager;

    @Nullable
    public Fragment parentFragmentHint;

    public RequestManagerFragment() {
        this(new ActivityLifecycle());
    }

    public void setRequestManager(@Nullable RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setParentFragment(@Nullable Fragment parentFragment) {
        this.parentFragmentHint = parentFragment;
        if (parentFragment != null && parentFragment.getActivity() != null) {
            registerWithActivity(parentFragment.getActivity());
        }
    }

    public class FragmentTreeNode implements RequestManagerTreeNode {
        @NonNull
        @Override
        public Set<RequestManager> getParentRequestManagers() {
            Set<RequestManagerFragment> descendants = getDescendantRequestManagerFragments();
            Set<RequestManager> result = new HashSet<>(descendants.size());
            for (RequestManagerFragment fragment : descendants) {
                if (fragment.getRequestManager() != null) {
                    result.add(fragment.getRequestManager());
                }
            }
            return result;
        }

        @Override
        public String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @NonNull
    public Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
        if (equals(rootRequestManagerFragment)) {
            return Collections.unmodifiableSet(childRequestManagerFragments);
        } else if (rootRequestManagerFragment == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Collections.emptySet();
        } else {
            Set<RequestManagerFragment> descendants = new HashSet<>();
            for (RequestManagerFragment fragment : rootRequestManagerFragment.getDescendantRequestManagerFragments()) {
                if (isDescendantOf(fragment.getParentFragment())) {
                    descendants.add(fragment);
                }
            }
            return Collections.unmodifiableSet(descendants);
        }
    }

    @SuppressLint("ValidFragment")
    @VisibleForTesting
    public RequestManagerFragment(@NonNull ActivityLifecycle lifecycle) {
        this.requestManagerLifecycle = lifecycle;
    }

    @NonNull
    public ActivityLifecycle getLifecycle() {
        return requestManagerLifecycle;
    }

    @Nullable
    public RequestManager getRequestManager() {
        return requestManager;
    }

    @NonNull
    public RequestManagerTreeNode getRequestManagerTreeNode() {
        return requestManagerTreeNode;
    }

    /**
     * Walks up the parents of the given fragment and checks whether one of them is this fragment's parent.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isDescendantOf(@NonNull Fragment fragment) {
        Fragment parentFragment = getParentFragment();
        while (true) {
            Fragment parent = fragment.getParentFragment();
            if (parent == null) {
                return false;
            }

            if (parent.equals(parentFragment)) {
                return true;
            }

            fragment = fragment.getParentFragment();
        }
    }

    public final void registerWithActivity(@NonNull Activity activity) {

        unregisterFromParent();
        rootRequestManagerFragment =
                RequestManagerRetriever.get(activity).getRequestManagerFragments().getRequestManagerFragment(activity);

        if (!equals(rootRequestManagerFragment)) {
            rootRequestManagerFragment.addChildFragment(this);
        }
    }

    public final void unregisterFromParent() {
        if (rootRequestManagerFragment != null) {
            rootRequestManagerFragment.removeChildFragment(this);
            rootRequestManagerFragment = null;
        }
    }

    public final void addChildFragment(RequestManagerFragment child) {
        childRequestManagerFragments.add(child);
    }

    public final void removeChildFragment(RequestManagerFragment child) {
        childRequestManagerFragments.remove(child);
    }

    /**
     * Returns the parent fragment, falling back to the hint set via setParentFragment.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Nullable
    public final Fragment getParentFragmentUsingHint() {
        final Fragment fragment;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fragment = getParentFragment();
        } else {
            fragment = null;
        }
        return fragment != null ? fragment : parentFragmentHint;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            registerWithActivity(activity);
        } catch (IllegalStateException e) {
            Log.isLoggable(TAG, Log.WARN);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unregisterFromParent();
    }

    @Override
    public void onStart() {
        super.onStart();
        requestManagerLifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        requestManagerLifecycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestManagerLifecycle.onDestroy();
        unregisterFromParent();
    }

    @Override
    public String toString() {
        return super.toString() + "{parent=" + getParentFragmentUsingHint() + "}";
    }
}
