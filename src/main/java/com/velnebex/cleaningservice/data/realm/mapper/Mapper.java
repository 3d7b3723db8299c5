/*
 * Two-way conversion contract: convertFrom turns From into TO, and convertTo reverses it.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

public interface Mapper<From, TO> {
    TO convertFrom(From from);

    From convertTo(TO to);
}
