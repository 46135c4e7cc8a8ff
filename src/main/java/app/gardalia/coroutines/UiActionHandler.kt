package app.gardalia.coroutines

/*PENDING
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.NonNullValueClassSaver
import app.animation.KeyframesBuilder
import app.easing.AnimationSpecs
import app.layout.FloatVector3
import app.layout.RulerKeys
PENDING*/
import app.navigation.RouteNavigator
import app.notice.NoticeState
/*PENDING
import app.semantics.SemanticsKeys
import app.semantics.SemanticsProps
import app.styledtext.AnnotatedText
import app.styledtext.AnnotationMarker
import app.styledtext.SaverRegistry
import app.styledtext.SpanStyleConfig
import app.styledtext.SpanStyleSet
import app.styledtext.StyledRange
PENDING*/
import com.valdevel.model.AbstractModel
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.util.BannerActionHandler
import java.net.URLEncoder

// Shared one-argument callbacks (toasts, navigation, layout, semantics and saver restores), selected by caseIndex.
class UiActionHandler(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = when (caseIndex) {
        0, 1, 2, 3, 4, 5, 6, 7, 9, 12 -> {
            // A null result still shows a notice, with empty text.
            NoticeState.showNotice((result as AbstractModel?)?.toastString() ?: "")
            Unit
        }
        8 -> {
            RouteNavigator.popBackStack()
            Unit
        }
        10 -> {
            NoticeState.showNotice((result as AbstractModel?)?.message ?: "")
            Unit
        }
        11 -> Unit
        13 -> 100
        14, 15 -> {
            BannerActionHandler.handle(result as BannerConfig)
            Unit
        }
        16 -> {
            // Encoding keeps slashes and other reserved characters of the address inside the
            // single {url} segment.
            RouteNavigator.navigate("/recycle/web/{url}", *arrayOf("url" to URLEncoder.encode(result as String, "UTF-8")))
            Unit
        }
        17 -> Unit
        18 -> Unit
/*PENDING
        18 -> {
            with(result as RulerScope) {
                // The right edge sits at the measured width, so the two rulers span the whole
                // layout.
                RulerKeys.rightEdge provides coordinates.size.width.toFloat()
                RulerKeys.leftEdge provides 0f
            }
            Unit
        }
PENDING*/
        19 -> Unit
/*PENDING
        19 -> {
            // Needs at least three numeric entries; any further entries are ignored.
            val values = result as List<*>
            FloatVector3(
                (values[0] as Number).toFloat(),
                (values[1] as Number).toFloat(),
                (values[2] as Number).toFloat(),
            )
        }
PENDING*/
        20 -> Unit
/*PENDING
        20 -> {
            SemanticsProps.assignValue(result as SemanticsPropertyReceiver, 0)
            Unit
        }
PENDING*/
        21 -> Unit
        22 -> Unit
/*PENDING
        22 -> {
            // One full turn in quarter steps over six seconds
            val builder = result as KeyframesBuilder<Float>
            builder.duration = 6000
            // Each step turns 90° in 300 ms and then holds for 1200 ms, e.g. 90° from 300 to 1500
            // and 180° from 1800 to 3000.
            builder.at(300, 90f).easing = AnimationSpecs.defaultEasing
            builder.at(1500, 90f)
            builder.at(1800, 180f)
            builder.at(3000, 180f)
            builder.at(3300, 270f)
            builder.at(4500, 270f)
            builder.at(4800, 360f)
            builder.at(6000, 360f)
            Unit
        }
PENDING*/
        23 -> Unit
/*PENDING
        23 -> {
            (result as SemanticsPropertyReceiver).set(SemanticsKeys.booleanFlag, true)
            Unit
        }
PENDING*/
        24 -> Unit
        25 -> Unit
        // True for anything that is not an AnnotationMarker, null included.
        26 -> Unit
/*PENDING
        26 -> result !is AnnotationMarker
PENDING*/
        27 -> Unit
/*PENDING
        27 -> {
            val range = result as StyledRange
            kotlin.collections.unsigned.a_2.o(StringBuilder("[").append(range.start).append(", "), range.end, ')')
        }
PENDING*/
        28 -> Unit
/*PENDING
        28 -> {
            // Needs at least four entries, each restored on its own into the matching SpanStyleSet
            // slot.
            val items = result as List<*>
            val first = items[0]
            val saver = SaverRegistry.styleConfigSaver
            val restore = saver.c as (Any?) -> Any?
            val firstStyle = if (first == false && (saver as Any) !is NonNullValueClassSaver<*, *> || first == null) {
                null
            } else {
                restore(first) as SpanStyleConfig?
            }
            val second = items[1]
            val secondStyle = if (second == false && (saver as Any) !is NonNullValueClassSaver<*, *> || second == null) {
                null
            } else {
                restore(second) as SpanStyleConfig?
            }
            val third = items[2]
            val thirdStyle = if (third == false && (saver as Any) !is NonNullValueClassSaver<*, *> || third == null) {
                null
            } else {
                restore(third) as SpanStyleConfig?
            }
            val fourth = items[3]
            val fourthStyle = if (fourth == false && (saver as Any) !is NonNullValueClassSaver<*, *> || fourth == null) {
                null
            } else {
                restore(fourth) as SpanStyleConfig?
            }
            SpanStyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle)
        }
PENDING*/
        else -> Unit
/*PENDING
        else -> {
            // Entry 0 is the text and entry 1 the saved annotations.
            val items = result as List<*>
            val savedAnnotations = items[1]
            val saver = SaverRegistry.annotationsSaver
            // The same absent-value rule as the style restore applies: null, or false with a
            // nullable saver, gives no annotations.
            val annotations = if (savedAnnotations == false && (saver as Any) !is NonNullValueClassSaver<*, *> || savedAnnotations == null) {
                null
            } else {
                (saver.c as (Any?) -> Any?).invoke(savedAnnotations) as List<Nothing>?
            }
            AnnotatedText(annotations, items[0] as String)
        }
PENDING*/
    }
}
