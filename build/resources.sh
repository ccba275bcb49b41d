#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, makes R (and the R holders the code reads under other
# names) with Debian's aapt, and writes Robolectric's test_config.properties.
# Usage: bash build/resources.sh <target dir>
set -euo pipefail
target=$1
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
classes=$target/classes
mkdir -p "$target/aar" "$gen" "$classes" "$target/test-config/com/android/tools"

res_args=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [[ ! -f $dir/.done || $aar -nt $dir/.done ]]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        [[ -f $dir/classes.jar ]] && (cd "$classes" && jar xf "$dir/classes.jar")
        for lib in "$dir"/libs/*.jar; do
            [[ -f $lib ]] && (cd "$classes" && jar xf "$lib")
        done
        # aapt v1 refuses <id name="…"/> in values: write it as an item
        if [[ -d $dir/res ]]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec \
                sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        fi
        touch "$dir/.done"
    fi
    [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]] && res_args+=(-S "$dir/res")
done

stamp=$target/aapt.stamp
if [[ ! -f $stamp ]] || [[ -n $(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/build" $( [[ -d $base/src/main/assets ]] && echo "$base/src/main/assets" ) -newer "$stamp" -print -quit) ]]; then
    rm -rf "$gen" "$target/rtxt" && mkdir -p "$gen" "$target/rtxt"
    aapt package -f -m --auto-add-overlay \
        -M "$base/src/main/AndroidManifest.xml" \
        -S "$base/src/main/res" "${res_args[@]}" \
        $( [[ -d $base/src/main/assets ]] && echo -A "$base/src/main/assets" ) \
        -I "$framework" \
        -J "$gen" --output-text-symbols "$target/rtxt" -F "$target/resources.ap_"
    # the app's R is extended by the holders below
    sed -i 's/^public final class R {/public class R {/' "$gen/com/drama/lovebrush/R.java"
    # the libraries' R, and R under the other names the code reads
    python3 "$base/build/rclasses.py" "$target" "$base"
    touch "$stamp"
fi

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.drama.lovebrush
PROPS
