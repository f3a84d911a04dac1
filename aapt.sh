#!/usr/bin/env bash
# Run by pom.xml before compiling: unpacks the aars that Maven copied to target/aars, then has Debian's aapt
# compile src/main/res and src/main/assets into target/resources.ap_, the package Robolectric reads, and
# write the R classes of the aars' packages. The app's own R is the committed one: res/values/public.xml
# keeps its numbers.
set -euo pipefail
cd "$(dirname "$0")"
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm target/generated-sources/r/com/prinovel/or/R.java
# aapt refuses asset names that are not ASCII (de/Alfredo_Di_Stéfano.html): the jar tool adds the assets
jar uf target/resources.ap_ -C src/main assets
