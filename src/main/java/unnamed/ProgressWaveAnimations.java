package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProgressWaveAnimations extends AnimationSource {
    @Override
    public List<AnimationItem> createAnimators() {
        List<AnimationItem> animators = new ArrayList<>();

        // 五个浪的延迟参数
        long[] delays = new long[]{500, 250, 0, 250, 500};

        for (int i = 0; i < 5; i++) {
            // 创建动画：1 -> 0.3 -> 1
            ValueAnimatorWrapper animator = ValueAnimatorWrapper.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(900L); // 设置动画总时长为 900ms

            // 配置无限循环
            animator.setRepeatCount(-1);
            animator.setStartDelay(delays[i]); // 设置延迟

            // 在动画更新时更新其值
            final int index = i;
            animator.addUpdateListener(new ValueAnimatorWrapper.UpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimatorWrapper animation) {
                    values[index] = (Float) animation.getAnimatedValue();
                    notifyUpdated();
                }
            });

            animator.start();
            animators.add(animator);
        }

        return animators;
    }
}
