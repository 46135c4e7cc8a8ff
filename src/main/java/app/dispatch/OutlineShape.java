/*
 * Adapts a prebuilt outline path into a Compose Shape; each createOutline call wraps the same path
 * in a new PathOutline and ignores size, layout direction and density.
 */
package app.dispatch;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

import app.graphics.OutlinePath;
import app.graphics.PathOutline;
import app.graphics.ShapeOutline;
import app.unit.Direction;

public final class OutlineShape implements Shape {

	public final OutlinePath outlineProvider;

	public OutlineShape(OutlinePath outlinePath) {
		this.outlineProvider = outlinePath;
	}

	@Override
	public final ShapeOutline createOutline_Pq9zytI(long size, Direction direction, Density density) {
		return new PathOutline(this.outlineProvider);
	}
}
