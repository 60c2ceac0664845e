// Stand-in for Tumbleweed's TweenType (not served by any registry): reads and writes the values a tween animates on its target.
package io.noties.tumbleweed;

public interface TweenType<T> {

    int getValuesSize();

    void getValues(T target, float[] values);

    void setValues(T target, float[] values);
}
