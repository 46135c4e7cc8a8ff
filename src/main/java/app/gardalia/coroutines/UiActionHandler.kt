package app.gardalia.coroutines

//PENDING import androidx.compose.ui.layout.RulerScope
//PENDING import androidx.compose.ui.semantics.SemanticsPropertyReceiver
//PENDING import androidx.compose.ui.text.NonNullValueClassSaver
//PENDING import app.animation.KeyframesBuilder
//PENDING import app.easing.AnimationSpecs
//PENDING import app.layout.FloatVector3
//PENDING import app.layout.RulerKeys
import app.navigation.RouteNavigator
import app.notice.NoticeState
//PENDING import app.semantics.SemanticsKeys
//PENDING import app.semantics.SemanticsProps
//PENDING import app.styledtext.AnnotatedText
//PENDING import app.styledtext.AnnotationMarker
//PENDING import app.styledtext.SaverRegistry
//PENDING import app.styledtext.SpanStyleConfig
//PENDING import app.styledtext.SpanStyleSet
//PENDING import app.styledtext.StyledRange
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
//PENDING         18 -> {
//PENDING             with(result as RulerScope) {
//PENDING                 // The right edge sits at the measured width, so the two rulers span the whole
//PENDING                 // layout.
//PENDING                 RulerKeys.rightEdge provides coordinates.size.width.toFloat()
//PENDING                 RulerKeys.leftEdge provides 0f
//PENDING             }
//PENDING             Unit
//PENDING         }
        19 -> Unit
//PENDING         19 -> {
//PENDING             // Needs at least three numeric entries; any further entries are ignored.
//PENDING             val values = result as List<*>
//PENDING             FloatVector3(
//PENDING                 (values[0] as Number).toFloat(),
//PENDING                 (values[1] as Number).toFloat(),
//PENDING                 (values[2] as Number).toFloat(),
//PENDING             )
//PENDING         }
        20 -> Unit
//PENDING         20 -> {
//PENDING             SemanticsProps.assignValue(result as SemanticsPropertyReceiver, 0)
//PENDING             Unit
//PENDING         }
        21 -> Unit
        22 -> Unit
//PENDING         22 -> {
//PENDING             // One full turn in quarter steps over six seconds
//PENDING             val builder = result as KeyframesBuilder<Float>
//PENDING             builder.duration = 6000
//PENDING             // Each step turns 90° in 300 ms and then holds for 1200 ms, e.g. 90° from 300 to 1500
//PENDING             // and 180° from 1800 to 3000.
//PENDING             builder.at(300, 90f).easing = AnimationSpecs.defaultEasing
//PENDING             builder.at(1500, 90f)
//PENDING             builder.at(1800, 180f)
//PENDING             builder.at(3000, 180f)
//PENDING             builder.at(3300, 270f)
//PENDING             builder.at(4500, 270f)
//PENDING             builder.at(4800, 360f)
//PENDING             builder.at(6000, 360f)
//PENDING             Unit
//PENDING         }
        23 -> Unit
//PENDING         23 -> {
//PENDING             (result as SemanticsPropertyReceiver).set(SemanticsKeys.booleanFlag, true)
//PENDING             Unit
//PENDING         }
        24 -> Unit
        25 -> Unit
        // True for anything that is not an AnnotationMarker, null included.
        26 -> Unit
//PENDING         26 -> result !is AnnotationMarker
        27 -> Unit
//PENDING         27 -> {
//PENDING             val range = result as StyledRange
//PENDING             kotlin.collections.unsigned.a_2.o(StringBuilder("[").append(range.start).append(", "), range.end, ')')
//PENDING         }
        28 -> Unit
//PENDING         28 -> {
//PENDING             // Needs at least four entries, each restored on its own into the matching SpanStyleSet
//PENDING             // slot.
//PENDING             val items = result as List<*>
//PENDING             val first = items[0]
//PENDING             val saver = SaverRegistry.styleConfigSaver
//PENDING             val restore = saver.c as (Any?) -> Any?
//PENDING             val firstStyle = if (first == false && (saver as Any) !is NonNullValueClassSaver<*, *> || first == null) {
//PENDING                 null
//PENDING             } else {
//PENDING                 restore(first) as SpanStyleConfig?
//PENDING             }
//PENDING             val second = items[1]
//PENDING             val secondStyle = if (second == false && (saver as Any) !is NonNullValueClassSaver<*, *> || second == null) {
//PENDING                 null
//PENDING             } else {
//PENDING                 restore(second) as SpanStyleConfig?
//PENDING             }
//PENDING             val third = items[2]
//PENDING             val thirdStyle = if (third == false && (saver as Any) !is NonNullValueClassSaver<*, *> || third == null) {
//PENDING                 null
//PENDING             } else {
//PENDING                 restore(third) as SpanStyleConfig?
//PENDING             }
//PENDING             val fourth = items[3]
//PENDING             val fourthStyle = if (fourth == false && (saver as Any) !is NonNullValueClassSaver<*, *> || fourth == null) {
//PENDING                 null
//PENDING             } else {
//PENDING                 restore(fourth) as SpanStyleConfig?
//PENDING             }
//PENDING             SpanStyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle)
//PENDING         }
        else -> Unit
//PENDING         else -> {
//PENDING             // Entry 0 is the text and entry 1 the saved annotations.
//PENDING             val items = result as List<*>
//PENDING             val savedAnnotations = items[1]
//PENDING             val saver = SaverRegistry.annotationsSaver
//PENDING             // The same absent-value rule as the style restore applies: null, or false with a
//PENDING             // nullable saver, gives no annotations.
//PENDING             val annotations = if (savedAnnotations == false && (saver as Any) !is NonNullValueClassSaver<*, *> || savedAnnotations == null) {
//PENDING                 null
//PENDING             } else {
//PENDING                 (saver.c as (Any?) -> Any?).invoke(savedAnnotations) as List<Nothing>?
//PENDING             }
//PENDING             AnnotatedText(annotations, items[0] as String)
//PENDING         }
    }
}
