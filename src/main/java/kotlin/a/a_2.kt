package kotlin.a

import java.lang.reflect.Method

internal open class a_2 {
    /**
     * Attaches exception to cause as suppressed; does nothing when that method was not found.
     */
    open fun a(cause: Throwable, exception: Throwable) {
        a_3.a?.invoke(cause, exception)
    }

    // Throwable.addSuppressed looked up by reflection; null where the platform lacks it
    private object a_3 {
        @JvmField
        val a: Method? = Throwable::class.java.methods
                .find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }
    }
}
