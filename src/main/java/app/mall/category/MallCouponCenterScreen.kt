/*
 * MallCouponCenterContent loads the coupon-centre configuration once and hands its LazyColumn to
 * CouponListUpdater. CouponCenterItem draws one block from a CouponTipListModel. Every image is a
 * path appended to the same OSS host; a null path leaves just the host. The block's received
 * status picks both the coupon images and the button. Only the active button is clickable, and it
 * passes the block's index and model to the view model.
 */
@file:JvmName("MallCouponCenterScreen")

package app.mall.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.CouponListUpdater
import app.navigation.RouteNavigator
import app.ui.common.TitleBar
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.model.MallHome.CouponTipListModel
import com.valdevel.model.MallHome.ReceiveCouponCenterType
import com.valdevel.util.ImageShareHelper

/**
 * The coupon centre (/mall/couponCenter): the coupon blocks (CouponListUpdater 1), each with its
 * claim button.
 */
@Composable
fun MallCouponCenterContent(mallCouponCenterVM: MallCouponCenterVM = hiltViewModel()) {
    // (o_2 case 28) the blocks
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the configuration is fetched once per entry into composition.
        mallCouponCenterVM.getCouponCenterConfig()
    }
    Scaffold(topBar = { TitleBar("") { RouteNavigator.popBackStack() } }) { values ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(values).padding(horizontal = 15.dp, vertical = 10.dp)) {
            // Invoked with this LazyListScope as receiver, so the blocks it adds become the
            // column's items; the 1 selects its case.
            CouponListUpdater(mallCouponCenterVM, 1).invoke(this)
        }
    }
}

/**
 * One coupon block (ComposeScreenContent's coupon-centre row): its title image, then over its
 * background the coupons (greyed once received) and the claim button, which claims the block's
 * coupons while not yet received.
 */
@Composable
fun CouponCenterItem(index: Int, vm: MallCouponCenterVM, tip: CouponTipListModel) {
    val imageHelper = ImageShareHelper.INSTANCE
    // Any status other than Received counts as not received, so those blocks show active coupon
    // images and a clickable button.
    val received = tip.getDrawCouponStatus == ReceiveCouponCenterType.Received
    Column {
        imageHelper.NetworkImage("https://oss.company.example" + (tip.titleImgAddress ?: ""), Modifier.fillMaxWidth())
        Box {
            // Drawn first and sized with matchParentSize, so the background stretches (FillBounds)
            // to the height the coupons and button take without adding height of its own.
            imageHelper.NetworkImage(
                "https://oss.company.example" + (tip.bgImgAddress ?: ""),
                Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A null couponList draws no coupons, leaving only the button over the background.
                tip.couponList?.forEach { model ->
                    imageHelper.NetworkImage(
                        "https://oss.company.example" + ((if (received) model.couponUnActiveImg else model.couponActiveImg) ?: ""),
                        Modifier.fillMaxWidth(),
                    )
                }
                if (received) {
                    // Received blocks show the inactive button with no click handler, so no claim
                    // can be sent from it.
                    imageHelper.NetworkImage("https://oss.company.example" + (tip.unActiveBtnImgAddress ?: ""), Modifier.width(235.dp))
                } else {
                    // Clicking calls receiveCouponListOne with the block's position and its model.
                    imageHelper.NetworkImage(
                        "https://oss.company.example" + (tip.activeBtnImgAddress ?: ""),
                        Modifier.width(235.dp).clickable { vm.receiveCouponListOne(index, tip) },
                    )
                }
            }
        }
    }
}
