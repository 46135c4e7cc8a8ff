/*
 * Renders a list and its item-click callback through one of three list composables chosen by kind:
 * 0 for PagedList, 1 for CategoryRow, and any other value for ListContent. CategoryRow registers
 * the kind 1 form as its restart callback.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;

    public SectionRenderer(List items, int i, int kind, Function1 onItemClick) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer0 = (Composer) composer;
        ((Integer) changed).intValue();

        // Every kind receives this same flag value.
        int t = d1.y_2.t(49);

        switch (kind) {
            case 0:
                PagedListKt.PagedList(items, onItemClick, composer0, t);
                return Unit.INSTANCE;
            case 1:
                CategoryRowKt.CategoryRow(items, onItemClick, composer0, t);
                return Unit.INSTANCE;
            default:
                ListScreenHost.ListContent(items, onItemClick, composer0, t);
                return Unit.INSTANCE;
        }
    }
}
