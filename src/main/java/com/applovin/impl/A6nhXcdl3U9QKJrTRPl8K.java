/*
 * Collects twenty-six static methods that each take an nh.e first, followed by flags, ints, a
 * float, a List or other objects. Every body is empty, so a call reads none of its arguments, has
 * no effect and cannot fail on null input.
 */
package com.applovin.impl;

import java.util.List;

public abstract class A6nhXcdl3U9QKJrTRPl8K {
    public static void CIk80n3r4YHrsNzfkC9Y(nh.e instance, boolean flag, int value) {
    }

    public static void CbUSdQpT71(nh.e instance, float value) {
    }

    public static void G0cpTdewN8qF(nh.e instance, yq item) {
    }

    /**
     * Gmj9T0m5_KeEdAyGdrx and RJ3YtylRFnRX27cew have identical parameter types, so only the method
     * name picks between them.
     */
    public static void Gmj9T0m5_KeEdAyGdrx(nh.e instance, kh item) {
    }

    public static void IbDSGEAXu3qbssUd42MqA(nh.e instance, mh item) {
    }

    public static void Ip6CaBeLvFVztThajmlss6(nh.e instance, boolean flag) {
    }

    public static void QbtUG5fTG06_hA1(nh.e instance, od item, int value) {
    }

    public static void Qc4OpUzxkpiS3zRsdt(nh.e instance, we item) {
    }

    public static void RJ3YtylRFnRX27cew(nh.e instance, kh item) {
    }

    public static void RkbJML2UBwOse8T9b0fQG1LP3(nh.e instance, nh.f first, nh.f second, int value) {
    }

    public static void TT5M3310tMQAx5hF5F(nh.e instance, nh.b item) {
    }

    public static void _3TKDjpG20EIGb(nh.e instance, boolean flag) {
    }

    public static void _Fxcp_3OmU(nh.e instance) {
    }

    public static void aNGxge1dCuYxRzQPU(nh.e instance, p6 item) {
    }

    public static void fo0G0UbaI7nMBF4TGoWg6U(nh.e instance, qo first, uo second) {
    }

    public static void h7Gvmr9AzNCvWYgimIWtCaX(nh.e instance, int value) {
    }

    /**
     * Takes a raw List; null, empty and filled lists are all treated alike because the list is
     * never read.
     */
    public static void naRocfC8RI1pUg(nh.e instance, List items) {
    }

    public static void pBFu4iRZYuFkkdPr(nh.e instance, int value, boolean flag) {
    }

    public static void pTQfBEh7GrttDowBv7wR(nh.e instance, int value) {
    }

    public static void qSvNNhC_rN3v0K(nh.e instance, qd item) {
    }

    public static void sYLFJyzEzVULBc(nh.e instance, int value) {
    }

    public static void wMg_4GuOTh5JQfuCC(nh.e instance, boolean flag) {
    }

    public static void wUnjgNcDE55VMi(nh.e instance, go item, int value) {
    }

    public static void yVKpXQa5IzuUxTuVm(nh.e instance, nh first, nh.d second) {
    }

    public static void zOtPYmaREJjqB66FCT(nh.e instance, boolean flag) {
    }

    /**
     * Neither int is read, so any pair of values, including negatives, is accepted.
     */
    public static void zqQK8lhxXQBTa8R808HyG5B5z(nh.e instance, int first, int second) {
    }
}
