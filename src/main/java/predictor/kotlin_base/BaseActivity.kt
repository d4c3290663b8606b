package predictor.kotlin_base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens built on a view binding: inflates the binding named by the type argument,
 * shows it and calls init().
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        init()
    }

    abstract fun init()

    /** Colours the status bar; a colour that is not opaque lays the page out under it. */
    fun setWindowStatusBarColor(color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val under = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (Color.alpha(color) < 255) flags or under else flags and under.inv()
    }

    /** Dark status bar icons, for light status bar colours. */
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons, for dark status bar colours. */
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/** Calls VB.inflate(...) of the binding class that [type] (or a superclass) passes as VB. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(type: Class<*>, vararg args: Any?): VB {
    var c: Class<*> = type
    while (c.genericSuperclass !is ParameterizedType) c = c.superclass
    val vb = (c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    val method = vb.methods.first { it.name == "inflate" && it.parameterTypes.size == args.size }
    return method.invoke(null, *args) as VB
}
