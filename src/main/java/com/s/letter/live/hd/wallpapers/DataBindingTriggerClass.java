package com.s.letter.live.hd.wallpapers;

/**
 * This is just a trigger class so that Data Binding Library generates {@link DataBinderMapperImpl}.
 *
 * <p>You do not need to use this. Instead, check and use {@link DataBinderMapperImpl}.
 *
 * @see DataBinderMapperImpl
 */
public class DataBindingTriggerClass {
}
