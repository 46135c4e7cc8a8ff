/*
 * Renders one of six Compose screens chosen by lambdaId, using two untyped arguments whose real
 * types depend on that id. The Compose runtime calls the object as a two-argument function. invoke
 * passes the Composer and flag Int to the private content lambda, which branches on lambdaId and
 * casts firstArg and secondArg for that branch. Id 0 shows a news list, 1 an order header, 2 an
 * order card, 3 RecommendTabs, 4 QAScreen, and any other id a service header. No cast is checked
 * ahead of time, so a caller that pairs an id with the wrong argument types gets a
 * ClassCastException during composition.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.k0_2
import app.mall2.RecommendTabs
import callbacks.PairClickLambda
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.component.Other.PhoneDialer
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.model.GardaLiaModel.CustomOrderType
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.OrderItem
import com.valdevel.model.GardaLiaModel.OrderItemType
import com.valdevel.model.Me.MineModel.QAModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import dialogs.OrderDialogClickLambda
import kotlinx.coroutines.CoroutineScope
import lists.LazyContentLambda
import ordercard.OrderVmClickLambda
import orders.OrderClickLambda
import app.callcenter.QAScreen
import service.ServiceClickLambda
import widgets.AppButton

/**
 * The two stored arguments have no fixed meaning of their own; the content lambda reads them by
 * lambdaId. For example, id 0 expects a List and a NewsVM, id 1 an OrderVM and a CoroutineScope,
 * and id 2 an OrderEntity and an OrderVM.
 */
class ScreenCallbackFactory(
    @JvmField val lambdaId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any> {

    /**
     * viewModel is forwarded as secondArg and firstArg keeps its place, so the branch chosen by
     * lambdaId casts this pair exactly as it casts one built by the primary constructor.
     */
    constructor(marker: Int, lambdaId: Int, viewModel: k0_2, firstArg: Any?) : this(lambdaId, firstArg, viewModel)

    /**
     * 首页 新闻动态列表
     */
    @Composable
    private fun newsList(newsList: List<Any?>, viewModel: NewsVM) {
        // Keyed on both the list and the view model, so the content object is rebuilt only when
        // one of them changes. It is then cast to a LazyListScope extension; if the object is not
        // callable that way, the failure shows up at runtime, not at build time.
        val listContent = remember(newsList, viewModel) { LazyContentLambda(3, newsList, viewModel) }

        // Items are spaced 8dp apart inside 10dp padding on every side, and the list fills the
        // width it is given.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = listContent as LazyListScope.() -> Unit
        )
    }

    /**
     * Builds a white rounded card at 90% of the available width: a centered title, a thin divider,
     * then a 40dp row of two clickable labels split by a vertical divider.
     */
    @Composable
    private fun orderHeader(viewModel: OrderVM, scope: CoroutineScope) {
        Column(
            modifier = Modifier.fillMaxWidth(0.9f).background(Color.White, RoundedCornerShape(5.dp))
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 10.dp).padding(vertical = 10.dp).fillMaxWidth()
            ) {
                Text("",
                    modifier = Modifier.align(Alignment.Center),
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))

            Row(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Remembered per view model, so recomposition reuses the same click handler until
                // the view model instance changes.
                val onLeftClick = remember(viewModel) { OrderDialogClickLambda(viewModel, 6) }
                // Both labels use weight 1f, so each takes half of what the row has left after the
                // 0.5dp divider.
                Text("",
                    modifier = Modifier.weight(1f).clickable(onClick = onLeftClick as () -> Unit),
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                VerticalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))

                // Keyed on the coroutine scope as well as the view model, so a new scope yields a
                // new handler bound to it.
                val onRightClick = remember(scope, viewModel) { PairClickLambda(6, scope, viewModel) }
                Text("",
                    modifier = Modifier.weight(1f).clickable(onClick = onRightClick as () -> Unit),
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Lays out one order from firstArg (an OrderEntity) with its OrderVM from secondArg. From top
     * to bottom: a header row (optional proxy-order marker, order id, status), a divider, the
     * address, one row per order item, a time-and-detail row, then an action row. Both the detail
     * text and the buttons are chosen by customOrderType.
     */
    @Composable
    private fun renderOrderCard() {
        val orderDoc = firstArg as OrderEntity
        val viewModel = secondArg as OrderVM

        // Applied with then on the outer column so all sections share the same 10dp side inset and
        // 15dp top and bottom inset.
        val scrollViewPadding = Modifier.padding(start = 10.dp, end = 10.dp, top = 15.dp, bottom = 15.dp)
        val labelFont2 = 10.sp
        // 设置这14号字， 15号字
        val labelFont3 = 14.sp
        val boldFont = 15.sp
        val titleFont = 16.sp
        val headFont = 17.sp

        // Nothing here scrolls; the column grows with the number of order items.
        Column(modifier = Modifier.fillMaxWidth().then(scrollViewPadding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The marker image with its label shows only when createdFor differs from
                // createdBy. If tServiceOrder is null, both sides are null and compare equal, so
                // no marker is drawn.
                Row {
                    // 代下单的订单显示标记
                    if (orderDoc.tServiceOrder?.createdFor != orderDoc.tServiceOrder?.createdBy) {
                        Box {
                            Image(
                                painter = painterResource(R.drawable.recycle_order_placement),
                                contentDescription = null,
                                modifier = Modifier.height(20.dp)
                            )
                            Text("",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = labelFont2,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                    }

                    // The left header text is built from the order id alone, with no lookup.
                    Text(QAScreenText(orderDoc),
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = labelFont3,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }

                // The status label is chosen by statusText, so it stays consistent with the detail
                // row below, which keys on the same customOrderType.
                Text(
                    statusText(orderDoc),
                    color = HexColors.hexColorWithAlpha(""),
                    fontSize = boldFont,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }

            HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha(""))

            // A null community address shows as an empty line, so the spacing below it stays in
            // place.
            Text(orderDoc.communityRawAddr ?: "",
                modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
                color = HexColors.hexColorWithAlpha(""),
                fontSize = titleFont
            )

            // 对应 图片
            orderDoc.tServiceOrder?.orderItems?.forEach { orderItem ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The item row has three weight-1f parts: icon with category, quantity, and
                    // points. Each gets about a third of the width, aligned start, center and end.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon source depends only on itemType; any type outside the three
                        // listed ones goes to the else branch.
                        val iconUrl = when (orderItem.itemType) {
                            OrderItemType.electric -> ""
                            OrderItemType.paper -> ""
                            OrderItemType.big -> ""
                            else -> ""
                        }
                        // Only the width is fixed at 12dp; ContentScale.Fit keeps the image's
                        // aspect ratio, so the height follows from the image itself.
                        ImageShareHelper.RemoteImage(
                            iconUrl,
                            Modifier.width(12.dp),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            orderItem.category ?: "",
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = labelFont3
                        )
                    }

                    // Some item types show no number here; see quantityText.
                    Text(
                        quantityText(orderItem),
                        modifier = Modifier.weight(1f),
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = labelFont3,
                        textAlign = TextAlign.Center
                    )

                    // Points are computed per row from unit integral and quantity; see
                    // integralText.
                    Text(
                        integralText(orderItem),
                        modifier = Modifier.weight(1f),
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = labelFont3,
                        textAlign = TextAlign.End
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A missing creation time falls back to 0L, which is formatted like any other
                // timestamp rather than hidden.
                Text(
                    AppUtils.formatTimestamp(4, orderDoc.tServiceOrder?.createdTs ?: 0L, ""),
                    color = HexColors.hexColorWithAlpha(""),
                    fontSize = labelFont3,
                )

                // Sits on the right of the time row. Done orders show their score, the in-progress
                // states show recycler details, and any state not listed falls to the bold else
                // text.
                when (orderDoc.customOrderType) {
                    CustomOrderType.waitingGetOrder -> Text("",
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = labelFont3,
                        fontWeight = FontWeight.Bold)
                    CustomOrderType.waitingArrive -> {
                        // A missing appointment time becomes 0L. Since 0 is never later than the
                        // current clock, such orders take the name-only branch.
                        val appointTs = orderDoc.tServiceOrder?.appointTs ?: 0L
                        val recyclerName = orderDoc.tServiceOrder?.recyclerName ?: ""
                        // A future appointment adds the formatted time after the recycler name.
                        // For example, appointTs one hour ahead gives name plus time, while a past
                        // appointTs gives the name alone.
                        val arriveText = if (appointTs > System.currentTimeMillis()) {
                            "" + recyclerName + "" + AppUtils.formatTimestamp(4, appointTs, "") + ""
                        } else {
                            "" + recyclerName + ""
                        }
                        Text(arriveText,
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = labelFont3,
                            fontWeight = FontWeight.Bold)
                    }
                    // Arrived orders show only the recycler name, with an empty name when it is
                    // missing.
                    CustomOrderType.arrived -> {
                        Text("" + (orderDoc.tServiceOrder?.recyclerName ?: "") + "",
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = labelFont3,
                            fontWeight = FontWeight.Bold)
                    }
                    CustomOrderType.subscribeOrder -> Text("",
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = labelFont3,
                        fontWeight = FontWeight.Bold)
                    CustomOrderType.cancel -> Text("",
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = labelFont3,
                        fontWeight = FontWeight.Bold)
                    // Both done states share this branch, whether the order has been rated or not;
                    // only the score decides what is shown.
                    CustomOrderType.doneUndiscuss, CustomOrderType.doneDiscussed -> {
                        // Only a positive score is shown. A null score counts as 0f and, like an
                        // exact 0, falls to the plain empty Text. A score of 4.5 is passed through
                        // formatFloat in the larger 17sp span after the 13sp label.
                        if ((orderDoc.tServiceOrder?.orderScore ?: 0f) > 0f) {
                            Text(
                                buildAnnotatedString {
                                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha(""), fontSize = 13.sp, fontWeight = FontWeight.Bold)) {
                                        append("")
                                    }
                                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha(""), fontSize = headFont, fontWeight = FontWeight.Bold)) {
                                        append(AppUtils.formatFloat(orderDoc.tServiceOrder?.orderScore ?: 0f))
                                    }
                                }
                            )
                        } else {
                            Text("")
                        }
                    }
                    else -> {
                        Text("",
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = labelFont3,
                            fontWeight = FontWeight.Bold)
                    }
                }
            }

            // 设置 操作区 进行操作
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Buttons are right-aligned. waitingGetOrder and the three in-progress states get
                // two 85x34dp buttons each, doneUndiscuss gets one gradient button, and
                // doneDiscussed, cancel and every other type get none.
                when (orderDoc.customOrderType) {
                    CustomOrderType.waitingGetOrder -> {
                        // Remembered per order, so the outlined button's handler, built with code
                        // 1, survives recomposition until orderDoc changes.
                        val onOutlinedClick = remember(orderDoc) { OrderClickLambda(orderDoc, 1) }
                        AppButton(
                            modifier = Modifier.width(85.dp).height(34.dp),
                            backgroundColor = Color.White,
                            borderColor = HexColors.hexColorWithAlpha(""),
                            borderWidth = 0.5.dp,
                            cornerRadius = 5.dp,
                            onClick = onOutlinedClick as () -> Unit,
                        ) {
                            Text("")
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        // This handler also holds the view model, so it is rebuilt if either the
                        // view model or the order changes; it is built with code 0.
                        val onGradientClick = remember(viewModel, orderDoc) { OrderVmClickLambda(viewModel, orderDoc, 0) }
                        AppButton(
                            modifier = Modifier.width(85.dp).height(34.dp),
                            brush = Brush.linearGradient(listOf(HexColors.hexColorWithAlpha(""), HexColors.hexColorWithAlpha(""))),
                            cornerRadius = 5.dp,
                            onClick = onGradientClick as () -> Unit,
                        ) {
                            Text("")
                        }
                    }
                    CustomOrderType.waitingArrive, CustomOrderType.arrived, CustomOrderType.subscribeOrder -> {
                        // The three in-progress states share one pair of buttons; the outlined one
                        // uses code 2 here instead of 1.
                        val onOutlinedClick = remember(orderDoc) { OrderClickLambda(orderDoc, 2) }
                        AppButton(
                            modifier = Modifier.width(85.dp).height(34.dp),
                            backgroundColor = Color.White,
                            borderColor = HexColors.hexColorWithAlpha(""),
                            borderWidth = 0.5.dp,
                            cornerRadius = 5.dp,
                            onClick = onOutlinedClick as () -> Unit,
                        ) {
                            Text("")
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        // The gradient button in this state uses code 1 with the view model, where
                        // the waiting-for-pickup state uses 0.
                        val onGradientClick = remember(viewModel, orderDoc) { OrderVmClickLambda(viewModel, orderDoc, 1) }
                        AppButton(
                            modifier = Modifier.width(85.dp).height(34.dp),
                            brush = Brush.linearGradient(listOf(HexColors.hexColorWithAlpha(""), HexColors.hexColorWithAlpha(""))),
                            cornerRadius = 5.dp,
                            onClick = onGradientClick as () -> Unit,
                        ) {
                            Text("")
                        }
                    }
                    CustomOrderType.doneUndiscuss -> {
                        // Unrated done orders get only the gradient button, bound to the order
                        // with code 3 and no view model.
                        val onGradientClick = remember(orderDoc) { OrderClickLambda(orderDoc, 3) }
                        AppButton(
                            modifier = Modifier.width(85.dp).height(34.dp),
                            brush = Brush.linearGradient(listOf(HexColors.hexColorWithAlpha(""), HexColors.hexColorWithAlpha(""))),
                            cornerRadius = 5.dp,
                            onClick = onGradientClick as () -> Unit,
                        ) {
                            Text("")
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds a white rounded card with two centered texts, a divider and a 40dp row of two
     * equal-width buttons. The buttons round only their outer bottom corners, bottomStart and
     * bottomEnd, so they follow the card's 5dp shape.
     */
    @Composable
    private fun AppHeader(viewModel: ServiceVM, phoneDialer: PhoneDialer) {
        Column(
            modifier = Modifier.background(Color.White, RoundedCornerShape(5.dp))
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 16.sp
                )
                Text("",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp
                )
            }

            HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))

            Row(modifier = Modifier.fillMaxWidth().height(40.dp)) {
                // The left button's handler needs only the view model and is rebuilt only when
                // that changes.
                val onLeftClick = remember(viewModel) { ServiceClickLambda(viewModel, 3) }
                AppButton(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    backgroundColor = HexColors.hexColorWithAlpha("", 0.1f),
                    bottomStartRadius = 5.dp,
                    onClick = onLeftClick as () -> Unit,
                ) {
                    Text("")
                }

                // The right button's handler also captures phoneDialer, so changing either object
                // gives a new handler.
                val onRightClick = remember(phoneDialer, viewModel) { PairClickLambda(9, phoneDialer, viewModel) }
                AppButton(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                    bottomEndRadius = 5.dp,
                    onClick = onRightClick as () -> Unit,
                ) {
                    Text("")
                }
            }
        }
    }

    /**
     * Gives one label per CustomOrderType value; a null or unlisted type falls through to else.
     */
    private fun statusText(orderDoc: OrderEntity): String {
        return when (orderDoc.customOrderType) {
            CustomOrderType.waitingGetOrder -> ""
            CustomOrderType.waitingArrive -> ""
            CustomOrderType.arrived -> ""
            CustomOrderType.subscribeOrder -> ""
            CustomOrderType.doneUndiscuss -> ""
            CustomOrderType.doneDiscussed -> ""
            CustomOrderType.cancel -> ""
            else -> ""
        }
    }

    /**
     * Concatenates a fixed prefix with orderDoc.id; the value is not checked or formatted first.
     */
    private fun QAScreenText(orderDoc: OrderEntity): String {
        return "" + orderDoc.id
    }

    // type 为 1 或 5 时不显示数量
    private fun quantityText(order: OrderItem): String {
        return when (order.type) {
            1 -> {
                ""
            }
            5 -> {
                ""
            }
            else -> {
                AppUtils.formatFloat(order.quantity ?: 0f) + ""
            }

        }
    }

    /**
     * Multiplies unit integral by quantity and divides by 100, with a missing value counting as
     * 0f. For example, integral 250 and quantity 2 give 250 * 2 / 100 = 5.0, which is then passed
     * to formatFloat.
     */
    private fun integralText(order: OrderItem): String {
        return "" + AppUtils.formatFloat(((order.integral ?: 0f) * (order.quantity ?: 0f) / 100))
    }

    /**
     * Branches on lambdaId on every composition. Each branch casts firstArg and secondArg to its
     * own types, so this lambda is where an argument mismatch turns into a ClassCastException.
     */
    private val content: @Composable () -> Unit = {
        when (lambdaId) {
            0 -> {
                val newsList = firstArg as List<Any?>
                val viewModel = secondArg as NewsVM
                newsList(newsList, viewModel)
            }
            1 -> {
                val viewModel = firstArg as OrderVM
                val scope = secondArg as CoroutineScope
                orderHeader(viewModel, scope)
            }
            2 -> {
                renderOrderCard()
            }
            3 -> {
                // Generic types are erased at runtime, so this cast only checks that firstArg is a
                // one-argument function. A wrong parameter type would fail later, when
                // RecommendTabs calls it.
                val call3 = firstArg as Function1<Any?, Unit>
                val viewModel = secondArg as RecommendVM
                RecommendTabs(call3, viewModel)
            }
            4 -> {
                val item3 = firstArg as QAModel
                val viewModel = secondArg as ServiceVM
                QAScreen(item3, viewModel)
            }
            else -> {
                val viewModel = firstArg as ServiceVM
                val phoneDialer = secondArg as PhoneDialer
                AppHeader(viewModel, phoneDialer)
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a non-null Int; anything else fails in these casts before any
     * UI is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // 组合内容在运行时以 (Composer, 变更标记) 的形式调用
        (content as Function2<Composer, Int, Any?>).invoke(p1 as Composer, p2 as Int)
        // The value returned by content is discarded, and Unit is returned to satisfy the non-null
        // Any result type.
        return Unit
    }
}
