/*
 * Lookup table from ImageSource ordinals to case numbers 1 to 4, assigned to backstage, cache,
 * defaultImage and error in that order. It is built once when the class loads.
 */
package com.aliyun.pwmob.controller.forum;

import unnamed.ImageSource;

class ImageSourceSwitchMap
{

    static final int $SwitchMap$unnamed$ImageSource[];

    static 
    {
        $SwitchMap$unnamed$ImageSource = new int[ImageSource.values().length];
        // Each entry has its own try block, so a constant missing from ImageSource only leaves its
        // slot at 0 instead of making class loading fail.
        try
        {
            $SwitchMap$unnamed$ImageSource[ImageSource.backstage.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$ImageSource[ImageSource.cache.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror1) { }
        try
        {
            $SwitchMap$unnamed$ImageSource[ImageSource.defaultImage.ordinal()] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror2) { }
        try
        {
            $SwitchMap$unnamed$ImageSource[ImageSource.error.ordinal()] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror3) { }
    }
}
