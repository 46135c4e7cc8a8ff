/*
 * Computes one of two values from a snapshot list of remarks, chosen by kind. Kind 0 returns the
 * remarks of the normal type, at most the first three in list order. Any other kind returns the
 * texts of the checked remarks, joined into one string with commas.
 */
package app.gardalia.ui;

import com.valdevel.model.HomeModel.HomeModel.RemarkModel;
import com.valdevel.model.HomeModel.HomeModel.RemarkType;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class RemarkSummary implements Function0 {
    public final int kind;
    public final SnapshotStateList remarks;

    public RemarkSummary(SnapshotStateList productList, int i) {
        this.kind = i;
        this.remarks = productList;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SnapshotStateList productList = this.remarks;
        switch (i) {
            case 0:
                break;
            default:
                // Checked remark texts joined by commas
                StringBuilder sb = new StringBuilder();
                for (RemarkModel remarkModel : (Iterable<RemarkModel>) productList) {
                    String txt = remarkModel.getTxt();
                    // The null and length checks skip checked remarks with no text, so no empty
                    // entries appear between the commas.
                    if (txt != null && remarkModel.getChecked() && txt.length() > 0) {
                        sb.append(remarkModel.getTxt() + ",");
                    }
                }
                // Every appended text ends in a comma, so dropping one character removes the last
                // comma. Example: checked texts "A" and "C" build "A,C," and give "A,C". With no
                // match the builder is empty, and dropLast returns an empty string.
                return StringsKt.dropLast(sb.toString(), 1);
        }
        // At most three remarks of the normal type
        ArrayList arrayList = new ArrayList();
        List list = arrayList;
        ListIterator listIterator2 = productList.listIterator();
        while (true) {
            ListIterator listIter2 = listIterator2;
            if (listIter2.hasNext()) {
                Object next = listIter2.next();
                if (((RemarkModel) next).getType() == RemarkType.NORMAL) {
                    arrayList.add(next);
                }
            } else {
                // A list with three or fewer matches is returned as is. A longer one is cut by
                // take, which keeps the first three in iteration order.
                if (arrayList.size() > 3) {
                    return CollectionsKt.take(list, 3);
                }
                return list;
            }
        }
    }
}
