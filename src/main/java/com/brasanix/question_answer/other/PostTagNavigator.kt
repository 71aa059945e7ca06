/*
 * Opens the post-tag screen of another module by finding a class and method by name at runtime and
 * invoking them on a new instance each time.
 */
package com.brasanix.question_answer.other

import com.brasanix.customviews.CirclePicView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class PostTagNavigator {

    // the circle module is reached through reflection
    fun openPostTag(circlePicView: CirclePicView,
                    circlePicBean: CirclePicView.CirclePicBean,
                    tagName: String?,
                    tagTitle: String?,
                    postId: String) {
        var clazz: Class<*>
        // This runs outside the try, so a missing class reaches the caller as an exception.
        clazz = Class.forName("com.brasanix.circle.other.ReflectSkipUtils")
        try {
            // The lookup needs these exact parameter types in this order; otherwise
            // NoSuchMethodException is logged and nothing opens.
            val method: Method = clazz.getDeclaredMethod("startPostTagActivity", CirclePicView::class.java,
                    CirclePicView.CirclePicBean::class.java, String::class.java, String::class.java, String::class.java)
            // Failures inside the invoked method arrive as InvocationTargetException and are only
            // printed.
            method.invoke(clazz.newInstance(), circlePicView, circlePicBean, tagName, tagTitle, postId)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}
