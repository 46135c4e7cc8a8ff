/*
 * Runs one small action picked by the kind given at construction, so a single function object
 * serves as a navigation, notice, list, text-range or span callback. Each branch casts its one
 * argument to the type it needs, so an argument of another type fails at the cast, and the
 * branch's last value is returned. Kind 14 URL-encodes its string first, so "a b/c" goes into
 * {url} as "a+b%2Fc".
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.d1_2
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.recycle.ui.ScrollOrientation
import app.richtext.ProtocolItem
import app.richtext.ProtocolSource
import app.richtext.SpanStyleConfig
import app.textedit.TextRangeInt
import app.textinput.CharacterBreaks
import app.textinput.ScrollerPosition
import app.ui.gardalia.OrderDetailComposables
import com.valdevel.model.AbstractModel
import java.net.URLEncoder

class ActionCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(_arg: Any?): Any? {
        return when (kind) {
            // 发布完成后跳转
            0 -> {
                RouteNavigator.navigate("/recycle/setting/release/done")
            }

            // 跳转后提示接口返回信息
            1 -> {
                RouteNavigator.navigate("/recycle/setting/release/done")
                NoticeState.showNotice((_arg as AbstractModel?)?.toastString() ?: "")
            }

            // 提示接口返回信息
            2, 3, 4, 5 -> {
                NoticeState.showNotice((_arg as AbstractModel?)?.toastString() ?: "")
            }

            // 提示接口返回的错误信息
            6 -> {
                // Uses message rather than toastString; a null argument or a null message shows
                // the fixed fallback text instead.
                NoticeState.showNotice(
                    (_arg as AbstractModel?)?.message ?: "个人信息接口报错"
                )
            }

            7, 8 -> {
                NoticeState.showNotice((_arg as AbstractModel?)?.toastString() ?: "")

            }

            9, 10, 11, 12 -> {
                NoticeState.showNotice((_arg as AbstractModel?)?.toastString() ?: "")
            }

            // The header is added before the content, so it appears first.
            13 -> (_arg as LazyListScope).run {
                item(content = OrderDetailComposables.headerItem)

                item(content = OrderDetailComposables.contentItem)
            }

            // 打开网页, 地址需编码
            14 -> RouteNavigator.navigate(
                "/recycle/web/{url}", *arrayOf(
                    "url" to URLEncoder.encode(_arg as String, "UTF-8")
                )
            )

            // 仅接收参数, 不做处理
            15 -> Unit
            16 -> Unit

            17 -> Unit

            // Returns the argument as a Long; a non-Long argument fails the cast.
            18 -> _arg as Long
            19 -> Unit
            20 -> Unit
            21 -> Unit

            // 光标前一个字符的删除范围, 找不到时为 null
            22 -> {
                val prepared = _arg as d1_2
                val text = prepared.g.b
                // Keeps only the low 32 bits of f as an Int end offset; at 0 the result is null.
                val end = (prepared.f and 0xffffffffL).toInt()
                val precedingIndex = if (end > 0) {
                    val emojiSupport = CharacterBreaks.emojiSupport()
                    if (emojiSupport == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // A negative result from b falls back to stepping back one code point, so
                        // an end of 5 just after a surrogate pair gives 3.
                        val index = emojiSupport.b(end - 1, text)
                        if (index < 0) Character.offsetByCodePoints(text, end, -1) else index
                    }
                } else {
                    -1
                }
                if (precedingIndex != -1) {
                    // An end of 5 and a preceding index of 3 give TextRangeInt(2, 0).
                    TextRangeInt((prepared.f and 0xffffffffL).toInt() - precedingIndex, 0)
                } else {
                    null
                }
            }

            // 光标后一个字符的删除范围, 找不到时为 null
            23 -> {
                val prepared = _arg as d1_2
                val text = prepared.g.b
                // A result of -1 gives null; otherwise an end of 3 and a break at 5 give
                // TextRangeInt(0, 2).
                val followingIndex = CharacterBreaks.followingBreak((prepared.f and 0xffffffffL).toInt(), text)
                if (followingIndex != -1) {
                    TextRangeInt(0, followingIndex - (prepared.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            // Kinds 24 and 26 measure back from the end to e() or c(), and kinds 25 and 27 measure
            // forward to d() or b(); null from those calls gives null.
            24 -> {
                val prepared = _arg as d1_2
                prepared.e()?.let { TextRangeInt((prepared.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }

            25 -> {
                val prepared = _arg as d1_2
                prepared.d()?.let { TextRangeInt(0, it.toInt() - (prepared.f and 0xffffffffL).toInt()) }
            }

            26 -> {
                val prepared = _arg as d1_2
                prepared.c()?.let { TextRangeInt((prepared.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }

            27 -> {
                val prepared = _arg as d1_2
                prepared.b()?.let { TextRangeInt(0, it.toInt() - (prepared.f and 0xffffffffL).toInt()) }
            }

            // 由列表 [偏移, 是否纵向] 构造
            28 -> {
                val list = _arg as List<*>
                // true selects Vertical; list[0] must be a Float, so an Int offset fails the cast.
                val orientation = if (list[1] as Boolean) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                ScrollerPosition(orientation, list[0] as Float)
            }

            else -> {
                val component = _arg as ProtocolItem
                val att = if(component.content is ProtocolSource) (component.content as ProtocolSource).state() else null
                // Any of style, link, image or extra adds a second item over the same start and
                // end; non-ProtocolSource content, or a state with all four null, returns only the
                // original.
                val result = if (att != null && (att.style != null || att.link != null || att.image != null || att.extra != null)) {
                    // A link-only state has no style, so a default SpanStyleConfig is used.
                    val style = (component.content as ProtocolSource).state()?.style ?: SpanStyleConfig()
                    mutableListOf(component, ProtocolItem(style, component.start, component.end))
                } else {
                    mutableListOf(component)
                }
                result
            }
        }
    }
}
