/*
 * Maps an item index to a content-type tag for a product list, with the tag chosen by the kind
 * fixed at construction. Kinds 0, 8 and 9 return "product_item" and kind 1 returns
 * "mall_product_item". Every other kind, including any unlisted value, returns null.
 */
package mall.home.ui;

import com.valdevel.model.MallHome.MProductModel;

import kotlin.jvm.functions.Function1;

// Content type of the list item at the given index.
public final class ProductItemKeyProvider implements Function1 {
    /**
     * Selects which tag is returned; it never changes which element is read.
     */
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateList productList;

    /**
     * productList is only read by invoke, never modified.
     */
    public ProductItemKeyProvider(androidx.compose.runtime.snapshots.SnapshotStateList productList, int i) {
        this.kind = i;
        this.productList = productList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                // Each branch reads the element at the index before returning. An index outside
                // the list therefore throws IndexOutOfBoundsException, even for kinds that return
                // null, and the read is recorded like any SnapshotStateList access.
                MProductModel mProductModel = (MProductModel) this.productList.get(iIntValue);
                // Example: kind 0 with index 3 returns "product_item" whatever product is at
                // position 3.
                return "product_item";
            case 1:
                int iIntValue2 = ((Number) obj).intValue();
                MProductModel mProductModel2 = (MProductModel) this.productList.get(iIntValue2);
                // Kind 1 is the only kind with its own tag.
                return "mall_product_item";
            case 2:
                int iIntValue3 = ((Number) obj).intValue();
                this.productList.get(iIntValue3);
                // Every index under a null-returning kind gets the same null content type.
                return null;
            case 3:
                int iIntValue4 = ((Number) obj).intValue();
                this.productList.get(iIntValue4);
                return null;
            case 4:
                int iIntValue5 = ((Number) obj).intValue();
                this.productList.get(iIntValue5);
                return null;
            case 5:
                int iIntValue6 = ((Number) obj).intValue();
                this.productList.get(iIntValue6);
                return null;
            case 6:
                int iIntValue7 = ((Number) obj).intValue();
                this.productList.get(iIntValue7);
                return null;
            case 7:
                int iIntValue8 = ((Number) obj).intValue();
                this.productList.get(iIntValue8);
                return null;
            case 8:
                int iIntValue9 = ((Number) obj).intValue();
                MProductModel mProductModel3 = (MProductModel) this.productList.get(iIntValue9);
                return "product_item";
            case 9:
                int iIntValue10 = ((Number) obj).intValue();
                MProductModel mProductModel4 = (MProductModel) this.productList.get(iIntValue10);
                return "product_item";
            case 10:
                int iIntValue11 = ((Number) obj).intValue();
                this.productList.get(iIntValue11);
                return null;
            case 11:
                int iIntValue12 = ((Number) obj).intValue();
                this.productList.get(iIntValue12);
                return null;
            case 12:
                int iIntValue13 = ((Number) obj).intValue();
                this.productList.get(iIntValue13);
                return null;
            default:
                int iIntValue14 = ((Number) obj).intValue();
                this.productList.get(iIntValue14);
                return null;
        }
    }
}
