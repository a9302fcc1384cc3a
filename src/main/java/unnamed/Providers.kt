package unnamed

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

// The module providers that AppRouter looks up through ARouter.

interface FeatureProvider : IProvider

/**
 * Empty marker; implementations add what a caller needs.
 */
interface ProviderCallback

interface AppInitProvider : IProvider {
    fun initAsync(context: Context, providerCallback: ProviderCallback)
    fun initialize()
}

interface InfoProvider : IProvider

interface JumpProvider : IProvider

interface LogProvider : IProvider

interface CoreProvider : IProvider

interface HomeProvider : IProvider {
    /**
     * Seen from Java as getHomeActivity(), which AppRouter's fallback overrides.
     */
    val homeActivity: Activity
}
