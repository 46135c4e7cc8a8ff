package app.text;

import java.io.Serializable;

public abstract class TextSequence implements CharSequence, Serializable {
    //CharSequence类是一个表示字符串的接口，它是 String、StringBuffer 和 StringBuilder的父接口
}
