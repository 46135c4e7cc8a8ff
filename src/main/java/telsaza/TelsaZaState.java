package telsaza;

import d1.f1_2;
import d1.g1_2;

public final class TelsaZaState {
    public final f1_2 alpha;
    public final f1_2 arrowWidthScale;
    public final f1_2 rotation;
    public final f1_2 startProgress;
    public final g1_2 sizeIndex;

    public TelsaZaState() {
        float f = 0.0f;
        int i = 0;
        this.sizeIndex = new g1_2(i);
        this.startProgress = new f1_2(f);
        this.arrowWidthScale = new f1_2(f);
        this.rotation = new f1_2(f);
        this.alpha = new f1_2(f);
    }
}
