/*
 * Empty package-private class with no fields or methods.
 */
package com.aliyun.pwmob.view;

class ThreadItemHelper
{
}
