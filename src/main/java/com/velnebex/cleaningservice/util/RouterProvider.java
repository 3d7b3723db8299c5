/*
 * Lets a component expose a Cicerone navigation Router to other components.
 */
package com.velnebex.cleaningservice.util;

import ru.terrakok.cicerone.Router;

public interface RouterProvider {
    Router getRouter();
}
