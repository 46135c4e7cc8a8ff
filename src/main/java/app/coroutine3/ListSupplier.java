/*
 * Computes one of a few values from a shared list, chosen by the index given at construction, so
 * one class can act as several lazy suppliers. Index 0 reads the third element as an Integer,
 * index 2 maps the elements to their category names, and every other index, including negative or
 * large ones, returns the list size.
 */
package app.coroutine3;

import com.valdevel.model.HomeModel.HomeModel.RecycleProductModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {

    public final int index;

    public final List items;

    public ListSupplier(List list, int i) {
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Needs at least three elements; a shorter list throws IndexOutOfBoundsException,
                // and a non-Integer third element fails the cast.
                Object obj = this.items.get(2);
                return (Integer) obj;
            case 1:
                return Integer.valueOf(this.items.size());
            case 2:
                List source = this.items;
                // Every element must be a RecycleProductModel; an empty list yields an empty list
                // of names, and the result is copied with toList.
                ArrayList categoryNames = new ArrayList(source.size());
                for (Object item : source) {
                    categoryNames.add(((RecycleProductModel) item).getCategoryName());
                }
                return CollectionsKt.toList(categoryNames);
            case 3:
                return Integer.valueOf(this.items.size());
            case 4:
                return Integer.valueOf(this.items.size());
            case 5:
                return Integer.valueOf(this.items.size());
            case 6:
                return Integer.valueOf(this.items.size());
            case 7:
                return Integer.valueOf(this.items.size());
            case 8:
                return Integer.valueOf(this.items.size());
            case 9:
                return Integer.valueOf(this.items.size());
            default:
                return Integer.valueOf(this.items.size());
        }
    }
}
