package app.model2;

import java.io.Serializable;

// 基类：实现可序列化接口。
public abstract class SerializableBase implements Cloneable, Serializable {
}
