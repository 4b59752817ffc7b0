/*
 * Paints the characters it covers with the given Shader, such as a gradient. The shader is set on
 * the TextPaint each time the span's text is drawn.
 */
package com.dorratec.deeperAIxz.util;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * @description: 渐变文字 Span
 */
public class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    private final Shader mShader;

    public ShaderSpan(Shader shader) {
        this.mShader = shader;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setShader(mShader);
    }
}
